package com.ralrelix.player.music.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录应用是否处于前台（可见的Activity数量）
 */
public class ForegroundObserver implements Application.ActivityLifecycleCallbacks {
    private static int startedCount;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ForegroundObserver());
    }

    public static boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
