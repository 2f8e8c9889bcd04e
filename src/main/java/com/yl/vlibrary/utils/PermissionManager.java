/*
 * Asks for one runtime permission from the current top activity. If it is already held, the
 * callback gets onGranted at once. Otherwise a dialog explains the reason and, on OK, launches the
 * system request and passes its answer to the callback. Cancel reports onDenied.
 */
package com.yl.vlibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yl.vlibrary.app.LApp;

public class PermissionManager {

    public interface PermissionCallBack {
        void onGranted();

        void onDenied();
    }

    private static ActivityResultLauncher<String> launcher;

    //先弹窗说明原因，确定后在当前页面申请权限
    public static void requestPermission(String permission, String reason, PermissionCallBack callBack) {
        Activity activity = LApp.getActivityTop();
        if (PermissionHelp.justCheckPermission(activity, permission)) {
            callBack.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(reason)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callBack.onDenied())
                .setPositiveButton("确定", (dialog, which) -> {
                    // Registering on the registry directly works after the activity has started
                    // but needs the manual unregister below; the static field lets the result
                    // lambda reach the launcher.
                    launcher = ((ComponentActivity) activity).getActivityResultRegistry().register("vlibrary_permission",
                            new ActivityResultContracts.RequestPermission(), granted -> {
                                launcher.unregister();
                                if (granted) callBack.onGranted();
                                else callBack.onDenied();
                            });
                    launcher.launch(permission);
                })
                .show();
    }
}
