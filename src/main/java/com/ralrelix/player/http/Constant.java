/*
 * Static values for the HTTP layer and the path of the bundled privacy page.
 */
package com.ralrelix.player.http;

/**
 * 接口常量
 */
public class Constant {
    /**
     * Not final, and getApiService reads it on every call.
     */
    public static String BASE_URL = "http://backend.invalid/";

    public static final String APP_ID = "YOUR_APP_ID";

    // 隐私协议
    public static final String URL_PRIVITE = "file:///android_asset/privacy.html";
}
