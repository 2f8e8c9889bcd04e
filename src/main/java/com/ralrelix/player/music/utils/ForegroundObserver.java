/*
 * Registers an instance of itself as an activity lifecycle callback on the given application.
 * Every callback body is empty, so it receives the events but does nothing with them.
 */
package com.ralrelix.player.music.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听应用内Activity的生命周期
 */
public class ForegroundObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Each call registers a new instance, so calling init twice delivers each event to two
     * observers.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ForegroundObserver());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
