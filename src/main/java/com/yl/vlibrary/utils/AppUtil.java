/*
 * App helpers: the package name, and a blocking notice dialog whose only button ends the app.
 */
package com.yl.vlibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class AppUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    //停止服务提示，点击按钮退出应用
    public static void securitySD(Activity activity, String title, String content, String button) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> {
                    // Closes this task's activities, then kills this process so nothing of it
                    // keeps running.
                    activity.finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                })
                .show();
    }
}
