/*
 * Holds global, mutable static ad settings and placement identifiers, and gates ad display per
 * location. canShowAdd reads the last-shown time that showAd or removeAd saves through SPUtils
 * under the key "adLocation" plus the location number. It combines a 60-second spacing check with
 * the status, packageStatus and statusMap switches. Recording a show with showAd makes the next
 * canShowAdd for that location wait out the interval.
 */
package com.ralrelix.player.utils;

import android.content.Context;

import com.base.mclibrary.utils.currency.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告控制类
 */
public class AdManager {



    //广告总开关
    public static boolean status = false;
    /**
     * Second master switch; canShowAdd needs both this and status to be true.
     */
    public static boolean packageStatus = true;
    //广告位置集合数组 true表示广告显示 false表示关闭
    public static Map<String, Boolean> statusMap = new HashMap<>();
    //信息流等控件广告刷新间隔
    public static int drawRefreshValue = 6000;


    //穿山甲 ID
    public static String GroMoreAPPID = "YOUR_GROMORE_APP_ID";
    //广点通 ID
    public static String GDTAPPID = "YOUR_GDT_APP_ID";


    //穿山甲广告位置标识------穿山甲
    public static String AD_SEAT_SPLASH = "102228092";          //开屏



    public static String AD_CODE_SPLASH = "888072179";          //开屏
    public static String AD_CODE_LINK = "102229010";            //分享
    public static String AD_CODE_READ = "102215219";            //下载
    public static String AD_CODE_MINE = "102228189";            //我的
    public static String AD_CODE_DOWNLOAD_FULL = "102214924";   //下载视频中间广告
    public static String AD_CODE_IMPORT = "102229011";          //插屏
    public static String AD_CODE_VIDEO_FULL = "102229011";      //视频播放插屏
    public static String AD_CODE_LINK_VIDEO_FULL = "102229011"; //分享视频插屏
    public static String AD_CODE_VIDEO_PAUSE = "102229011";     //视频播放暂停插屏

    public static String AD_CODE_VIDEO_TOP_LIST_NATIVE = "102257076";   //视频列表头部原生广告
    public static String AD_CODE_VIDEO_LIST_NATIVE = "102232797";       //视频列表原生广告

    public static String AD_CONFIM_NATIVE = "102242331";                //确认页面广告

    public static String AD_LINK_NATIVE_TOP = "102261485";              //分享页面原生广告(头部)
    public static String AD_LINK_NATIVE = "102252039";                  //分享页面原生广告


    public static String AD_MINE_NATIVE = "102253208";                  //个人信息页面原生广告

    public static String AD_CODE_MUSIC_LIST_TOP_NATIVE = "102258055";   //音乐列表头部原生广告
    public static String AD_CODE_MUSIC_LIST_NATIVE = "102241970";       //音乐列表原生广告

    public static String AD_CODE_COLLECT_LIST_NATIVE = "102244115";       //收藏列表原生广告


    public static String AD_CODE_FILESELECT_TOP = "102258937";      //文件选择头部原生广告
    public static String AD_CODE_FILESELECT = "102255489";          //文件选择原生广告


    public static String AD_TAG_SPLASH = "GMSplashAd";
    public static String AD_TAG_BANNER = "GMBannerAd";
    public static String AD_TAG_FULL_VIDEO ="GMFullVideoAd";
    public static String AD_TAG_REWARD = "GMRewardAd";
    public static String AD_TAG_INTERSTITIAL_FULL = "GMInterstitialFullAd";
    public static String AD_TAG_NATIVE = "GMNativeAd";
    public static String AD_TAG_DRAW = "GMDrawAd";



    // 广告位置类型
    public static int AD_LINK = 1;              //分享广告
    public static int AD_READDING = 2;          //列表underbanner广告
    public static int AD_MINE = 3;


    /**
     * 广告展示时间是否间隔60秒，且对应广告位已开启
     *
     */
    public static boolean canShowAdd(Context context,  int adLocation,String typeTag) {
        // Seconds since the epoch, cast to int so it matches the int stored by showAd; all three
        // methods use the same cast.
        int showTime = (int) (System.currentTimeMillis() / 1000);

        // A location never shown reads back 0, so the elapsed-time check passes on the first call.
        int lastTime = SPUtils.getInt(context, "adLocation" + adLocation, 0);
        // The gap must be strictly more than 60 seconds: with lastTime 1000, a showTime of 1061
        // passes and 1060 does not.
        boolean canShow =  (showTime - lastTime) > 60;

        // containsKey runs before get, so a missing tag short-circuits to false instead of
        // unboxing a null Boolean.
        return canShow && status && statusMap.containsKey(typeTag) && statusMap.get(typeTag)&&packageStatus;

    }
    //更新广告时间
    public static void showAd(Context context, int adLocation) {
        int time = (int) (System.currentTimeMillis() / 1000);
        SPUtils.saveInt(context, "adLocation" + adLocation, time);
    }

    /**
     * Writes the same timestamp as showAd, so removing an ad also restarts the 60-second wait for
     * that location.
     */
    public static void removeAd(Context context, int adLocation) {
        int time = (int) (System.currentTimeMillis() / 1000);
        SPUtils.saveInt(context, "adLocation" + adLocation, time);
    }

}
