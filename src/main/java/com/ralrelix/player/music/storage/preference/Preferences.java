/*
 * Stores the play mode code in the private "music" SharedPreferences file, reached through the
 * context held by AppCache.
 */
package com.ralrelix.player.music.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrelix.player.music.utils.AppCache;

/**
 * 音乐播放设置
 */
public class Preferences {
    private static final String PLAY_MODE = "play_mode";

    public static int getPlayMode() {
        // Returns 0 (LOOP) when nothing has been saved. AppCache.init must have run first, or
        // getContext returns null.
        return getPreferences().getInt(PLAY_MODE, 0);
    }

    public static void savePlayMode(int mode) {
        // apply writes to disk asynchronously, but an immediate getPlayMode already sees the new
        // value in memory.
        getPreferences().edit().putInt(PLAY_MODE, mode).apply();
    }

    private static SharedPreferences getPreferences() {
        return AppCache.get().getContext().getSharedPreferences("music", Context.MODE_PRIVATE);
    }
}
