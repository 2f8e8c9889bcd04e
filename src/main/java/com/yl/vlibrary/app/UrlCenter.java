/*
 * Holds the backend base URL and the endpoint URLs built from it; setBaseUrl rebuilds them all, so
 * it must run before requests.
 */
package com.yl.vlibrary.app;

public class UrlCenter {
    public static String BASE_URL = "http://backend.invalid/";
    public static String videoUrl;
    public static String videoDetailsUrl;
    public static String adConfigUrl;
    public static String onlineConfigUrl;
    public static String recordUrl;

    static {
        setBaseUrl(BASE_URL);
    }

    /**
     * Paths are appended directly, so a base of "x/" gives "x/ad/config".
     */
    public static void setBaseUrl(String url) {
        BASE_URL = url;
        videoUrl = url + "video/list";
        videoDetailsUrl = url + "video/details?id=";
        adConfigUrl = url + "ad/config";
        onlineConfigUrl = url + "ad/online";
        recordUrl = url + "record";
    }
}
