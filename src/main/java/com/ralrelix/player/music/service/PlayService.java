/*
 * A background service whose creation initializes the shared AudioPlayer while its music list is
 * still null; onBind returns null.
 */
package com.ralrelix.player.music.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 音频后台服务：保持进程在后台继续播放
 */
public class PlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // The null check keeps a later onCreate from re-initializing a player that already has a
        // list.
        if (AudioPlayer.get().getMusicList() == null) {
            AudioPlayer.get().init(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
