/*
 * Reports whether the app may draw overlay windows, using the system setting check.
 */
package com.ralrelix.player.utils.floatUtil;

import android.content.Context;
import android.provider.Settings;

public class Util {
    //是否有悬浮窗权限
    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
