/*
 * Reads and writes SharedPreferences. Every accessor goes through sp(), which refreshes the stored
 * application context, so any earlier call made with a Context lets the context-free saveString
 * work. Values go to the "share_data" file unless a custom file name is given.
 */
package com.base.mclibrary.utils.currency;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取；记下最近一次传入的Context，供不带Context的saveString使用
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";
    /**
     * Only the application context is stored, so this static field never holds on to an activity.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences sp(Context context, String fileName) {
        init(context);
        return appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context, FILE_NAME).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        sp(context, FILE_NAME).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context, FILE_NAME).getInt(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context, FILE_NAME).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context, FILE_NAME).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context, FILE_NAME).edit().putString(key, value).apply();
    }

    /**
     * Needs init, or another SPUtils call, to have run first so that appContext is set.
     */
    public static void saveString(String key, String value) {
        saveString(appContext, key, value);
    }

    /**
     * The custom variants use the given file name instead of share_data, so their keys stay
     * separate.
     */
    public static boolean getCustomBoolean(Context context, String fileName, String key, boolean defValue) {
        return sp(context, fileName).getBoolean(key, defValue);
    }

    public static void saveCustomBoolean(Context context, String fileName, String key, boolean value) {
        sp(context, fileName).edit().putBoolean(key, value).apply();
    }
}
