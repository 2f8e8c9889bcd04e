/*
 * Holds app-wide settings as static fields that other code reads and overwrites at run time.
 * SP_NAME names the preferences file MyApplication reads at startup. incloudModule starts empty
 * and is replaced from the config in MyApplication.onCreate.
 */
package com.yl.frame.app;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    public static final String SP_NAME = "yl_frame";
    //配置中包含的模块
    public static List<String> incloudModule = new ArrayList<>();
    //是否已请求过广告开关
    public static boolean REQUEST_AD_SWITCH = false;
    public static boolean ADVERTISING_CSJ = true;
    //各广告位开关，由服务器 posStatus 设置
    public static boolean GMSplashAd = true;
    public static boolean GMBannerAd = true;
    public static boolean GMNativeAd = true;
    public static boolean GMInterstitialFullAd = true;
    public static boolean GMRewardAd = true;
    public static boolean GMFullVideoAd = true;
    public static boolean GMDrawAd = true;
}
