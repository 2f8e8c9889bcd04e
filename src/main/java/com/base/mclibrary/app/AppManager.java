/*
 * Keeps one shared list of activities that callers register and unregister, so finishAllActivity
 * can close them all at once.
 */
package com.base.mclibrary.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    /**
     * Duplicates are kept, and removeActivity drops only the first matching entry.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // The loop runs over a copy, so it is unaffected if removeActivity runs while activities
        // finish.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
