/*
 * Checks and requests runtime permissions for one activity. workwithPermission stores the
 * callback, then either reports success at once or asks the system using request code 100. The
 * activity's own permission-result handler must then pass the outcome to requestCallback.
 * showDialog offers a jump to the app's page in system settings.
 */
package com.base.mclibrary.utils.function;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.base.mclibrary.dialog.PromptThemeDialog;

/**
 * 运行时权限：已授权直接回调成功，否则申请；申请结果由页面的onRequestPermissionsResult交给requestCallback
 */
public class RuntimePermissionsManager {
    private static final int REQUEST_CODE = 100;
    private final Activity activity;
    /**
     * Public so the activity's onRequestPermissionsResult can reach the callback stored by
     * workwithPermission.
     */
    public RequestCallback requestCallback;

    public RuntimePermissionsManager(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermission(String... permissions) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void workwithPermission(String[] permissions, RequestCallback callback) {
        // The callback is stored even when success is reported right away, replacing any earlier
        // one.
        requestCallback = callback;
        if (checkPermission(permissions)) {
            callback.requestSuccess();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /**
     * 权限被拒绝后引导到应用设置页
     */
    public void showDialog() {
        new PromptThemeDialog(activity, "权限被拒绝，请到设置中开启所需权限", "提示", "取消", "去设置", new PromptThemeDialog.PromptClickSureListener() {
            @Override
            public void onSure() {
                // The package: URI points the settings screen at this app's own details page.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
            }

            @Override
            public void onClose() {
            }
        }).show();
    }

    public interface RequestCallback {
        void requestSuccess();

        void requestFailed();
    }
}
