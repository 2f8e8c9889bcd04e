/*
 * Holds app-wide mutable static settings and picks the storage permission used to read local
 * video, based on the SDK level.
 */
package com.yl.vlibrary.app;

import android.Manifest;
import android.os.Build;

public class LConstant {
    public static String APPID = "YOUR_APP_ID";
    //穿山甲应用 id
    public static String CSJ_ID = "5000000";
    public static String app_stop_info = "应用已暂停服务，给您带来不便敬请谅解。";

    //当前系统版本读取本地视频所需的权限
    public static String getStorePermission() {
        // From API 33 (TIRAMISU) the check uses READ_MEDIA_VIDEO; earlier versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }
}
