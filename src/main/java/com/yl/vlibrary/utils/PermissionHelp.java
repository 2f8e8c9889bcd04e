/*
 * Returns true only when ContextCompat reports PERMISSION_GRANTED for the given permission in this
 * context.
 */
package com.yl.vlibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionHelp {
    //只检查是否已授权，不申请
    public static boolean justCheckPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
