/*
 * A process-wide holder for the Application context, set by init and read by Preferences and
 * CoverLoader; before init runs, getContext returns null.
 */
package com.ralrelix.player.music.utils;

import android.app.Application;
import android.content.Context;

/**
 * 保存应用上下文，供音乐模块使用
 */
public class AppCache {
    private static final AppCache instance = new AppCache();
    private Context context;

    public static AppCache get() {
        return instance;
    }

    public void init(Application application) {
        context = application;
    }

    public Context getContext() {
        return context;
    }
}
