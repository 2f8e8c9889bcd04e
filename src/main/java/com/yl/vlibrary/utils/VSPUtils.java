/*
 * Saves a boolean to the vlibrary preferences file; apply writes it to disk asynchronously.
 */
package com.yl.vlibrary.utils;

import android.content.Context;

public class VSPUtils {
    public static void saveBoolean(Context context, String key, boolean value) {
        SpManager.startWrite(context, "vlibrary").putBoolean(key, value).apply();
    }
}
