/*
 * Routes a numeric feature id to the screen that serves it. For most ids, openDetails first checks
 * that a module key is present in Constant.incloudModule, then fires an implicit intent whose
 * action is the app's package name plus a fixed suffix, with extras that pick a tab, mode or file
 * type. A few ids open local activities, web pages or dialogs directly, and id 1000 can put a
 * rewarded video ad in front of its feature. The ad's cooldown is state shared through
 * SharedPreferences under one key: setRewordShow stamps the current second, and canShowReword
 * allows another ad only after more than 900 seconds. Nothing is returned; the effects are
 * activity starts, dialogs, toasts, one preference write, or nothing.
 */
package com.yl.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.mclibrary.activity.WebActivity;
import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.function.ToastUtils;
import com.yl.frame.app.Constant;
import com.yl.frame.main.MovieListActivity;
import com.yl.frame.main.SplashActivity;
import com.yl.frame.main.custom.AuthorizationDialog;
import com.yl.frame.main.setting.Activity_ProblemFeedback;
import com.yl.frame.main.setting.Activity_Report;
import com.yl.frame.main.setting.Activity_Teamwork;
import com.yl.frame.main.setting.Activity_WebView;
import com.yl.frame.main.setting.AuthorizationActivity;
import com.yl.vlibrary.ad.Ad_Screen_Utils;
import com.yl.vlibrary.ad.RewardAdManager;
import com.yl.vlibrary.ad.util.ADUtils;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.utils.AppUtil;
import com.yl.vlibrary.utils.SpManager;

/**
 * Stateless static helper. The only state it touches is the global module list in Constant, the ad
 * switch in Constant, and two preference stores. Callers pass a Context, and several branches cast
 * it to Activity, so the Context should be an Activity whenever ids 1000 or 24 can reach them.
 */
public class OpenPageUtils {


    /**
     * Module key that gates ids 1000 to 1047, apart from 1013 to 1016, which fall into edit cases.
     * A membership test against Constant.incloudModule with this exact text decides whether those
     * features open at all. A mismatch in spelling makes them do nothing, with no toast.
     */
    private static String spa001 = "视频A001";
    /**
     * Key that gates the ids 11 to 17 branch. Like spa001, a failed check leaves the user with no
     * feedback.
     */
    private static String spb001 = "视频B001";



    /**
     * Key that gates every 20xx edit id and the four 10xx aliases (1013, 1014, 1015, 1016) that
     * fall through into edit cases. So those aliases depend on this key, not on spa001.
     */
    private static String jja001 = "剪辑A001";


    /**
     * Key that gates ids 3001 to 3008. Unlike the video and edit keys, a failed check here shows a
     * toast saying the config lacks the camera module.
     */
    private static String xj001 = "相机A001";

    /**
     * Used only by id 4001. The other cast ids check tp002, so the two cast keys can be enabled
     * independently.
     */
    private static String tp001 = "投屏A001";
    /**
     * Gates ids 4020 to 4027, which all target actions under the .dlna2 prefix.
     */
    private static String tp002 = "投屏A002";


    /**
     * Gates ids 6001 to 6008. When absent, those ids silently do nothing.
     */
    private static String book001 = "小说B001";


    /**
     * Gates every 70xx id, including the .cal.* actions, which do not share the .calculator
     * prefix.
     */
    private static String calculator001 = "计算器A001";
    /**
     * Gates ids 8001 to 8007. When absent, those ids do nothing and show no toast.
     */
    private static String calendar001 = "日历B001";

    /**
     * Gates ids 9001 to 9017. Every one of those branches shows a toast when the key is absent.
     */
    private static String scan001 = "扫描A001";


    /**
     * Gates ids 10001 to 10007 under the .voice action prefix.
     */
    private static String voice001 = "变声器B001";
    /**
     * Gates ids 11001 to 11008 under the .filemanager action prefix.
     */
    private static String fileManagerA001 = "文件管理A001";
    /**
     * Gates ids 12001 to 12003. Their action suffixes use the spelling paino, which must match the
     * receiving activities exactly.
     */
    private static String painoA001 = "乐器A001";
    /**
     * Plain lowercase key for id 13001. The membership test is exact text, so case matters if
     * incloudModule is compared by equality.
     */
    private static String wifi = "wifi";
    /**
     * Gates ids 14001 to 14006. Its toast text repeats the key string itself rather than a
     * descriptive name.
     */
    private static String puzzle = "益智B001";
    /**
     * Gates ids 5001 to 5013, the branches that forward remoteModel and remoteMenu.
     */
    private static String remote001 = "遥控器A001";

    /**
     * Gates only id 15001.
     */
    private static String click = "连点器B001";

    /**
     * Opens the feature for id. value is read only by ids 1, 8, 28 and 30 (a link, a page url, or
     * a list type). title is read by 8, 28 and 30. readModel is read by 6001, 28 and 30.
     * remoteModel and remoteMenu are read only by 5001 to 5010. Any other argument is ignored for
     * a given id, so callers may pass null there. Ids with no case, for example 7008, simply
     * return.
     */
    public static void openDetails(Context context, int id, String value, String title,String readModel,String remoteModel,String remoteMenu) {
        // Zero has no case below, so the switch would already do nothing. The early return makes
        // "no id" an explicit no-op before any work.
        if (id == 0) {
            return;
        }

        // Most branches follow one shape: test the module key, then build an implicit intent whose
        // action is the package name plus a suffix, and start it. The intent only resolves to an
        // activity that declares that exact action string, so suffixes here and in the manifest
        // must match character for character. Groups differ in the failure path: some toast,
        // others stay silent.
        switch (id) {


            // Opens value as an external link. It is launched only from inside the Ad_Screen_Utils
            // callback, so the link opens after that helper reports back, not immediately.
            case 1:
                new Ad_Screen_Utils(context, true, new Ad_Screen_Utils.CQP() {
                    @Override
                    public void success(boolean isSuccess) {
                        // The callback's isSuccess flag is not consulted, so the link opens
                        // whether or not the helper reports success. The try covers Uri.parse and
                        // startActivity, so a malformed value or a link no app can handle ends in
                        // a toast instead of a crash.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(value));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // Short toast saying the link is wrong. It is shared with id 31, which
                            // uses the same catch shape.
                            ToastUtils.showShort(context, "链接有误");
                        }

                    }
                });

                break;
            // Loads value in the library WebActivity under the "url" extra. No check is made on
            // value, so an empty or null url is passed through unchanged.
            case 8:
                Intent intent8 = new Intent(context, WebActivity.class);
                // The title extra is added only when title is non-empty. With title null or "",
                // the receiver finds no "title" key at all rather than an empty one.
                if (!TextUtils.isEmpty(title)) {
                    intent8.putExtra("title", title);
                }
                intent8.putExtra("url", value);
                context.startActivity(intent8);
                break;

            // Video scan feature, optionally behind a rewarded ad. If the key is absent, nothing
            // happens. If any ad condition fails, the feature opens directly. Otherwise the user
            // confirms a prompt, watches the ad, and the feature opens only after a reward was
            // granted and the ad closed.
            case 1000:
                // A one-element array so the anonymous callbacks below can flip the flag; a plain
                // local would have to be effectively final. It starts false for every call, so a
                // reward from an earlier call never carries over.
                final Boolean[] onRewardArrived = {false};
                if (Constant.incloudModule.contains(spa001)) {
                    // All three must hold for the ad path. The && operator short-circuits left to
                    // right, so the preference lookup in canShowReword runs only when the ADUtils
                    // check passes, and the app id comparison only after both. Example: last ad
                    // 600 seconds ago gives false, so the feature opens at once in the else
                    // branch.
                    if (new ADUtils("GMRewardAd", context).regex()&&canShowReword(context)&&LApp.getInstance().getAppid().equals("YOUR_APP_ID")){
                        // Prompt asking the user to watch a video to use the feature. onSure
                        // starts the ad; onClose does nothing, so declining leaves the user where
                        // they were.
                        new PromptThemeDialog(context, "观看视频,使用该功能", new PromptThemeDialog.PromptClickSureListener() {
                            @Override
                            public void onSure() {
                                // loadAd takes an Activity, so context must be one here; any other
                                // Context type throws a ClassCastException at this cast.
                                RewardAdManager.loadAd((Activity) context, new RewardAdManager.CallBack() {
                                    @Override
                                    public void close() {
                                        // close can fire without a reward, for example when the ad
                                        // is skipped. The flag set by onRewardArrived is what
                                        // separates a completed view from an abandoned one.
                                        if (onRewardArrived[0]){
                                            // Stamps the time before launching, which starts the
                                            // 900-second window. During that window canShowReword
                                            // returns false, so later calls open the feature
                                            // without an ad.
                                            setRewordShow(context);
                                            Intent intent = new Intent();
                                            intent.setAction(AppUtil.getPackageName(context) + ".wy.videoscan");
                                            context.startActivity(intent);
                                        }
                                    }

                                    // Only marks the reward; launching waits for close so the
                                    // feature does not open on top of a still-visible ad.
                                    @Override
                                    public void onRewardArrived() {
                                        onRewardArrived[0] = true;
                                    }
                                });
                            }

                            @Override
                            public void onClose() {

                            }
                        }).show();
                    }else{
                        // Same action as the rewarded path, but no timestamp is written, so
                        // skipping the ad never extends the cooldown.
                        Intent intent = new Intent();
                        intent.setAction(AppUtil.getPackageName(context) + ".wy.videoscan");
                        context.startActivity(intent);
                    }


                }
                break;
            // Music scan screen. It shares spa001 with the video ids and sends no extras.
            case 1001:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1001 = new Intent();
                    intent1001.setAction(AppUtil.getPackageName(context) + ".wy.musicscan");
                    context.startActivity(intent1001);
                }

                break;
            // Image scan with the type "photo". Ids 1042 and 1046 send the same type to the
            // imagescan2 and imagescan3 actions.
            case 1002:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1002 = new Intent();
                    intent1002.setAction(AppUtil.getPackageName(context) + ".wy.imagescan");
                    intent1002.putExtra("type", "photo");
                    context.startActivity(intent1002);
                }

                break;
            // 1004 falls through to 1017, so both open the same action and both send index 1017,
            // not their own id.
            case 1004:
            case 1017:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1017 = new Intent();
                    intent1017.setAction(AppUtil.getPackageName(context) + ".wy.urlto");
                    intent1017.putExtra("index", 1017);
                    context.startActivity(intent1017);
                }

                break;
            // Ids 1005, 1006 and 1007 share the .wy.encrypt action and the type "home". They
            // differ only in the tag extra: none, "video" and "pic".
            case 1005:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1005 = new Intent();
                    intent1005.setAction(AppUtil.getPackageName(context) + ".wy.encrypt");
                    intent1005.putExtra("type", "home");
                    context.startActivity(intent1005);
                }

                break;
            // The tag is added on top of the 1005 extras, so the receiver sees type "home" plus
            // tag "video".
            case 1006:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1006 = new Intent();
                    intent1006.setAction(AppUtil.getPackageName(context) + ".wy.encrypt");
                    intent1006.putExtra("type", "home");
                    intent1006.putExtra("tag", "video");
                    context.startActivity(intent1006);
                }

                break;
            case 1007:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1007 = new Intent();
                    intent1007.setAction(AppUtil.getPackageName(context) + ".wy.encrypt");
                    intent1007.putExtra("type", "home");
                    intent1007.putExtra("tag", "pic");
                    context.startActivity(intent1007);
                }

                break;
            case 1008:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1008 = new Intent();
                    intent1008.setAction(AppUtil.getPackageName(context) + ".wy.favorite");
                    context.startActivity(intent1008);
                }

                break;

            // Same encrypt action as 1005, but the type "setting_upPwd" selects a different mode
            // of that screen, with no tag.
            case 1012:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1012 = new Intent();
                    intent1012.setAction(AppUtil.getPackageName(context) + ".wy.encrypt");
                    intent1012.putExtra("type", "setting_upPwd");
                    context.startActivity(intent1012);
                }

                break;
            // The main screen with the int index 0. Id 1019 opens the same action with index 1.
            case 1018:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1018 = new Intent();
                    intent1018.setAction(AppUtil.getPackageName(context) + ".wy.main");
                    intent1018.putExtra("index", 0);
                    context.startActivity(intent1018);
                }

                break;
            case 1019:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1019 = new Intent();
                    intent1019.setAction(AppUtil.getPackageName(context) + ".wy.main");
                    intent1019.putExtra("index", 1);
                    context.startActivity(intent1019);
                }

                break;
            // Mirrors 1002 on the imagescan2 action; 1046 does the same on imagescan3.
            case 1042:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1042 = new Intent();
                    intent1042.setAction(AppUtil.getPackageName(context) + ".wy.imagescan2");
                    intent1042.putExtra("type", "photo");
                    context.startActivity(intent1042);
                }

                break;
            // Ids 1043, 1044, 1045 and 1047 use the suffix ".videoscan." plus a digit. These are
            // separate action strings from ".videoscan2" and ".videoscan3" used by 1022 and 1023,
            // so each pair resolves to a different declared action.
            case 1043:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1043 = new Intent();
                    intent1043.setAction(AppUtil.getPackageName(context) + ".wy.videoscan.2");
                    context.startActivity(intent1043);
                }

                break;
            case 1044:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1044 = new Intent();
                    intent1044.setAction(AppUtil.getPackageName(context) + ".wy.videoscan.3");
                    context.startActivity(intent1044);
                }

                break;
            case 1045:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1045 = new Intent();
                    intent1045.setAction(AppUtil.getPackageName(context) + ".wy.videoscan.4");
                    context.startActivity(intent1045);
                }

                break;
            case 1046:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1046 = new Intent();
                    intent1046.setAction(AppUtil.getPackageName(context) + ".wy.imagescan3");
                    intent1046.putExtra("type", "photo");
                    context.startActivity(intent1046);
                }

                break;
            case 1047:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1047 = new Intent();
                    intent1047.setAction(AppUtil.getPackageName(context) + ".wy.videoscan.5");
                    context.startActivity(intent1047);
                }

                break;


            // 1032 opens musicscan3 and 1031 opens musicscan2. Neither sends extras.
            case 1032:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1032 = new Intent();
                    intent1032.setAction(AppUtil.getPackageName(context) + ".wy.musicscan3");
                    context.startActivity(intent1032);
                }

                break;
            case 1031:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1031 = new Intent();
                    intent1031.setAction(AppUtil.getPackageName(context) + ".wy.musicscan2");
                    context.startActivity(intent1031);
                }

                break;
            // 1023 opens videoscan3 and 1022 opens videoscan2, with no dot before the digit.
            case 1023:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1023 = new Intent();
                    intent1023.setAction(AppUtil.getPackageName(context) + ".wy.videoscan3");
                    context.startActivity(intent1023);
                }

                break;
            case 1022:
                if (Constant.incloudModule.contains(spa001)) {
                    Intent intent1022 = new Intent();
                    intent1022.setAction(AppUtil.getPackageName(context) + ".wy.videoscan2");
                    context.startActivity(intent1022);
                }

                break;
            // Edit ids come in pairs: each id from 2031 to 2046 opens the "2" variant of the
            // action its id-minus-30 partner uses, with the same type. For example, 2010 and 2040
            // both send "bg_audio", to .cut.photoscan and .cut.photoscan2.
            case 2010:
                //声音添加
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2010 = new Intent();
                    intent2010.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2010.putExtra("type", "bg_audio");
                    context.startActivity(intent2010);
                }
                break;
            // Partner of 2010 on the photoscan2 action, with the same bg_audio type.
            case 2040:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2040 = new Intent();
                    intent2040.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2040.putExtra("type", "bg_audio");
                    context.startActivity(intent2040);
                }
                break;
            // The type "upend_audio" on photoscan; 2041 sends it on photoscan2.
            case 2011:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2011 = new Intent();
                    intent2011.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2011.putExtra("type", "upend_audio");
                    context.startActivity(intent2011);
                }
                break;
            case 2041:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2041 = new Intent();
                    intent2041.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2041.putExtra("type", "upend_audio");
                    context.startActivity(intent2041);
                }
                break;
            // The type "video_mirror"; its pair is 2042.
            case 2012:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2012 = new Intent();
                    intent2012.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2012.putExtra("type", "video_mirror");
                    context.startActivity(intent2012);
                }
                break;
            case 2042:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2042 = new Intent();
                    intent2042.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2042.putExtra("type", "video_mirror");
                    context.startActivity(intent2042);
                }
                break;
            // The type "addWatermark"; its pair is 2043.
            case 2013:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2013 = new Intent();
                    intent2013.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2013.putExtra("type", "addWatermark");
                    context.startActivity(intent2013);
                }
                break;
            case 2043:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2043 = new Intent();
                    intent2043.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2043.putExtra("type", "addWatermark");
                    context.startActivity(intent2043);
                }
                break;
            // Uses the audioscan action, not photoscan, and adds the int num 9 alongside the type
            // "add_audio". 2038 repeats both extras on audioscan2.
            case 2008:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2008 = new Intent();
                    intent2008.setAction(AppUtil.getPackageName(context) + ".cut.audioscan");
                    intent2008.putExtra("type", "add_audio");
                    intent2008.putExtra("num", 9);
                    context.startActivity(intent2008);
                }

                break;
            case 2038:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2038 = new Intent();
                    intent2038.setAction(AppUtil.getPackageName(context) + ".cut.audioscan2");
                    intent2038.putExtra("type", "add_audio");
                    intent2038.putExtra("num", 9);
                    context.startActivity(intent2038);
                }

                break;
            // The type "gain_audio" on photoscan; 2014 uses the same action with "gain_video".
            case 2004:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2004 = new Intent();
                    intent2004.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2004.putExtra("type", "gain_audio");
                    context.startActivity(intent2004);
                }

                break;
            case 2034:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2034 = new Intent();
                    intent2034.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2034.putExtra("type", "gain_audio");
                    context.startActivity(intent2034);
                }

                break;
            case 2014:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2014 = new Intent();
                    intent2014.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2014.putExtra("type", "gain_video");
                    context.startActivity(intent2014);
                }

                break;
            case 2044:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2044 = new Intent();
                    intent2044.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2044.putExtra("type", "gain_video");
                    context.startActivity(intent2044);
                }

                break;
            // The type "2GIF"; 2045 is its photoscan2 twin.
            case 2015:
                //剪辑转GIF.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2015 = new Intent();
                    intent2015.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2015.putExtra("type", "2GIF");
                    context.startActivity(intent2015);
                }

                break;
            case 2045:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2045 = new Intent();
                    intent2045.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2045.putExtra("type", "2GIF");
                    context.startActivity(intent2045);
                }

                break;
            // 1014 is an alias that lands here. Although it is in the 10xx range, it needs jja001,
            // and it sends "cut_time" exactly as 2003 does.
            case 2003:
            case 1014:
                //剪辑裁剪.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2003 = new Intent();
                    intent2003.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2003.putExtra("type", "cut_time");
                    context.startActivity(intent2003);
                }

                break;
            case 2033:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2033 = new Intent();
                    intent2033.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2033.putExtra("type", "cut_time");
                    context.startActivity(intent2033);
                }

                break;
            // Alias 1015 shares this branch, so it is gated by jja001 and sends "cut_zip".
            case 2006:
            case 1015:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2006 = new Intent();
                    intent2006.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2006.putExtra("type", "cut_zip");
                    context.startActivity(intent2006);
                }

                break;
            case 2036:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2036 = new Intent();
                    intent2036.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2036.putExtra("type", "cut_zip");
                    context.startActivity(intent2036);
                }

                break;
            // The photoscan2 counterpart of 2001, both sending "addvideo". It sits before 2001 in
            // the source, but switch order has no effect on matching.
            case 2031:
                //剪辑视频添加.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2031 = new Intent();
                    intent2031.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2031.putExtra("type", "addvideo");
                    context.startActivity(intent2031);
                }

                break;
            // Alias 1013 lands here with the type "sizing". 2032 sends the same type on
            // photoscan2.
            case 2002:
            case 1013:
                //剪辑大小片变.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2002 = new Intent();
                    intent2002.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2002.putExtra("type", "sizing");
                    context.startActivity(intent2002);
                }

                break;
            case 2032:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2032 = new Intent();
                    intent2032.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2032.putExtra("type", "sizing");
                    context.startActivity(intent2032);
                }

                break;
            case 2001:
                //剪辑视频添加.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2001 = new Intent();
                    intent2001.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2001.putExtra("type", "addvideo");
                    context.startActivity(intent2001);
                }

                break;
            // A plain .cut.video action with no extras. 2046 opens .cut.video2.
            case 2016:
                //剪辑视频.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2016 = new Intent();
                    intent2016.setAction(AppUtil.getPackageName(context) + ".cut.video");
                    context.startActivity(intent2016);
                }

                break;
            case 2046:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2046 = new Intent();
                    intent2046.setAction(AppUtil.getPackageName(context) + ".cut.video2");
                    context.startActivity(intent2046);
                }

                break;
            // 2017 (audio) and 2018 (photo) have no id-plus-30 partner; ids 2047 and 2048 have no
            // case and do nothing.
            case 2017:
                //剪辑音频.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2017 = new Intent();
                    intent2017.setAction(AppUtil.getPackageName(context) + ".cut.audio");
                    context.startActivity(intent2017);
                }

                break;
            case 2018:
                //剪辑图片.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2018 = new Intent();
                    intent2018.setAction(AppUtil.getPackageName(context) + ".cut.photo");
                    context.startActivity(intent2018);
                }

                break;
            // Alias 1016 joins 2005 with the type "video_pts"; 2035 is the photoscan2 twin.
            case 2005:
            case 1016:
                //剪辑变速.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2005 = new Intent();
                    intent2005.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2005.putExtra("type", "video_pts");
                    context.startActivity(intent2005);
                }

                break;
            case 2035:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2035 = new Intent();
                    intent2035.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2035.putExtra("type", "video_pts");
                    context.startActivity(intent2035);
                }

                break;
            // The type "video_rotation"; 2039 is the photoscan2 twin.
            case 2009:
                //剪辑旋转.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2009 = new Intent();
                    intent2009.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2009.putExtra("type", "video_rotation");
                    context.startActivity(intent2009);
                }

                break;
            case 2039:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2039 = new Intent();
                    intent2039.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2039.putExtra("type", "video_rotation");
                    context.startActivity(intent2039);
                }

                break;
            // The type "photo2video"; 2037 is the photoscan2 twin.
            case 2007:
                //照片合成视频.
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2007 = new Intent();
                    intent2007.setAction(AppUtil.getPackageName(context) + ".cut.photoscan");
                    intent2007.putExtra("type", "photo2video");
                    context.startActivity(intent2007);
                }

                break;
            case 2037:
                if (Constant.incloudModule.contains(jja001)) {
                    Intent intent2037 = new Intent();
                    intent2037.setAction(AppUtil.getPackageName(context) + ".cut.photoscan2");
                    intent2037.putExtra("type", "photo2video");
                    context.startActivity(intent2037);
                }

                break;
            // Camera group: unlike the video and edit groups, each camera id toasts that the
            // config lacks the camera module when xj001 is absent, instead of doing nothing.
            case 3001:
                //相机.
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3001 = new Intent();
                    intent3001.setAction(AppUtil.getPackageName(context) + ".camera.opencamera");
                    context.startActivity(intent3001);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            // 3002, 3007 and 3008 share the .camera.imagescan action and differ only in the type
            // string: "photo", "photo2" and "photo3".
            case 3002:
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3002 = new Intent();
                    intent3002.setAction(AppUtil.getPackageName(context) + ".camera.imagescan");
                    intent3002.putExtra("type", "photo");
                    context.startActivity(intent3002);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            // Same imagescan action with the type "photoRahmen".
            case 3004:
                //相机相框.
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3004 = new Intent();
                    intent3004.setAction(AppUtil.getPackageName(context) + ".camera.imagescan");
                    intent3004.putExtra("type", "photoRahmen");
                    context.startActivity(intent3004);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            // The type "photo_puzzle" is also sent by 9003, but to the .scan.photoscan action, so
            // the two are handled by different screens.
            case 3003:
                //相机照片拼图.
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3003 = new Intent();
                    intent3003.setAction(AppUtil.getPackageName(context) + ".camera.photoscan");
                    intent3003.putExtra("type", "photo_puzzle");
                    context.startActivity(intent3003);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            // Camera main screen, with no tab extra.
            case 3005:
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3005 = new Intent();
                    intent3005.setAction(AppUtil.getPackageName(context) + ".camera.main");
                    context.startActivity(intent3005);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            // A second open-camera action, distinct from 3001's opencamera.
            case 3006:
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3006 = new Intent();
                    intent3006.setAction(AppUtil.getPackageName(context) + ".camera.opencamera2");
                    context.startActivity(intent3006);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            case 3007:
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3007 = new Intent();
                    intent3007.setAction(AppUtil.getPackageName(context) + ".camera.imagescan");
                    intent3007.putExtra("type", "photo2");
                    context.startActivity(intent3007);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            case 3008:
                if (Constant.incloudModule.contains(xj001)) {
                    Intent intent3008 = new Intent();
                    intent3008.setAction(AppUtil.getPackageName(context) + ".camera.imagescan");
                    intent3008.putExtra("type", "photo3");
                    context.startActivity(intent3008);
                } else {
                    Toast.makeText(context, "config文件配置缺少相机", Toast.LENGTH_SHORT).show();
                }

                break;
            // The only id gated by tp001. Its toast names the first cast module, while ids 4020
            // and up name the second.
            case 4001:
                //投屏旧版.
                if (Constant.incloudModule.contains(tp001)) {
                    Intent intent4001 = new Intent();
                    intent4001.setAction(AppUtil.getPackageName(context) + ".cast.vcasting");
                    context.startActivity(intent4001);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏", Toast.LENGTH_SHORT).show();
                }

                break;
            // Opens the dlna2 screen with no index extra. Ids 4021 to 4023 open the same action
            // with index 1, 2 and 3, so the receiver's default index applies only here.
            case 4020:
                //投屏新版.
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4020 = new Intent();
                    intent4020.setAction(AppUtil.getPackageName(context) + ".dlna2.dlna2");
                    context.startActivity(intent4020);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            // index = id − 4020, so 4021 sends 1; the same rule gives 2 for 4022 and 3 for 4023.
            case 4021:
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4021 = new Intent();
                    intent4021.setAction(AppUtil.getPackageName(context) + ".dlna2.dlna2");
                    intent4021.putExtra("index", 1);
                    context.startActivity(intent4021);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            case 4022:
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4022 = new Intent();
                    intent4022.setAction(AppUtil.getPackageName(context) + ".dlna2.dlna2");
                    intent4022.putExtra("index", 2);
                    context.startActivity(intent4022);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            case 4023:
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4023 = new Intent();
                    intent4023.setAction(AppUtil.getPackageName(context) + ".dlna2.dlna2");
                    intent4023.putExtra("index", 3);
                    context.startActivity(intent4023);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            // dlna_Image with the type "dlna_choose_image" and the target "quick". 4025 mirrors it
            // for audio on dlna_Audio.
            case 4024:
                //投屏新版快捷图片.
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4024 = new Intent();
                    intent4024.setAction(AppUtil.getPackageName(context) + ".dlna2.dlna_Image");
                    intent4024.putExtra("type", "dlna_choose_image");
                    intent4024.putExtra("target", "quick");
                    context.startActivity(intent4024);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            case 4025:
                //投屏新版快捷音频.
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4025 = new Intent();
                    intent4025.setAction(AppUtil.getPackageName(context) + ".dlna2.dlna_Audio");
                    intent4025.putExtra("type", "dlna_choose_audio");
                    intent4025.putExtra("target", "quick");
                    context.startActivity(intent4025);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            // Opens the dlna2 instruction screen (the action spells it "intruction"), with no
            // extras.
            case 4026:
                //常见问题.
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4026 = new Intent();
                    intent4026.setAction(AppUtil.getPackageName(context) + ".dlna2.intruction");
                    context.startActivity(intent4026);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            // Opens the dlna2 link screen, with no extras.
            case 4027:
                //链接网络设备.
                if (Constant.incloudModule.contains(tp002)) {
                    Intent intent4027 = new Intent();
                    intent4027.setAction(AppUtil.getPackageName(context) + ".dlna2.link");
                    context.startActivity(intent4027);
                } else {
                    Toast.makeText(context, "config文件配置缺少投屏2", Toast.LENGTH_SHORT).show();
                }

                break;
            // Remote ids 5001 to 5010 open the same device-add action and differ only in the
            // devicetype string. They also forward remoteModel and remoteMenu as given, nulls
            // included.
            case 5001:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5001 = new Intent();
                    intent5001.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5001.putExtra("devicetype", "1");
                    intent5001.putExtra("remoteModel", remoteModel);
                    intent5001.putExtra("remoteMenu", remoteMenu);
                    context.startActivity(intent5001);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "2". The devicetype values do not follow the id order; see 5003, which
            // sends "5".
            case 5002:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5002 = new Intent();
                    intent5002.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5002.putExtra("devicetype", "2");
                    intent5002.putExtra("remoteModel", remoteModel);
                    intent5002.putExtra("remoteMenu", remoteMenu);
                    context.startActivity(intent5002);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "5".
            case 5003:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5003 = new Intent();
                    intent5003.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5003.putExtra("devicetype", "5");
                    intent5003.putExtra("remoteModel", remoteModel);
                    intent5003.putExtra("remoteMenu", remoteMenu);
                    context.startActivity(intent5003);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "11".
            case 5004:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5004 = new Intent();
                    intent5004.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5004.putExtra("devicetype", "11");
                    intent5004.putExtra("remoteModel", remoteModel);
                    intent5004.putExtra("remoteMenu", remoteMenu);
                    context.startActivity(intent5004);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "3".
            case 5005:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5005 = new Intent();
                    intent5005.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5005.putExtra("devicetype", "3");
                    intent5005.putExtra("remoteModel", remoteModel);
                    intent5005.putExtra("remoteMenu", remoteMenu);
                    context.startActivity(intent5005);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "8".
            case 5006:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5006 = new Intent();
                    intent5006.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5006.putExtra("devicetype", "8");
                    intent5006.putExtra("remoteModel", remoteModel);
                    intent5006.putExtra("remoteMenu", remoteMenu);
                    context.startActivity(intent5006);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "4". remoteMenu is put before remoteModel here, which has no effect
            // because extras are keyed by name.
            case 5007:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5007 = new Intent();
                    intent5007.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5007.putExtra("devicetype", "4");
                    intent5007.putExtra("remoteMenu", remoteMenu);
                    intent5007.putExtra("remoteModel", remoteModel);
                    context.startActivity(intent5007);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "6".
            case 5008:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5008 = new Intent();
                    intent5008.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5008.putExtra("devicetype", "6");
                    intent5008.putExtra("remoteMenu", remoteMenu);
                    intent5008.putExtra("remoteModel", remoteModel);
                    context.startActivity(intent5008);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "13".
            case 5009:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5009 = new Intent();
                    intent5009.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5009.putExtra("devicetype", "13");
                    intent5009.putExtra("remoteMenu", remoteMenu);
                    intent5009.putExtra("remoteModel", remoteModel);
                    context.startActivity(intent5009);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // devicetype "9".
            case 5010:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5010 = new Intent();
                    intent5010.setAction(AppUtil.getPackageName(context) + ".remote_device_add");
                    intent5010.putExtra("devicetype", "9");
                    intent5010.putExtra("remoteMenu", remoteMenu);
                    intent5010.putExtra("remoteModel", remoteModel);
                    context.startActivity(intent5010);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // The my-device screen takes neither devicetype nor the remote arguments.
            case 5011:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5011 = new Intent();
                    intent5011.setAction(AppUtil.getPackageName(context) + ".remote_my_device");
                    context.startActivity(intent5011);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // Remote main screen at index 0; 5013 opens it at index 1.
            case 5012:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5012 = new Intent();
                    intent5012.setAction(AppUtil.getPackageName(context) + ".remote.main");
                    intent5012.putExtra("index", 0);
                    context.startActivity(intent5012);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 5013:
                if (Constant.incloudModule.contains(remote001)) {
                    Intent intent5013 = new Intent();
                    intent5013.setAction(AppUtil.getPackageName(context) + ".remote.main");
                    intent5013.putExtra("index", 1);
                    context.startActivity(intent5013);
                } else {
                    Toast.makeText(context, "config文件配置缺少遥控器", Toast.LENGTH_SHORT).show();
                }

                break;
            // The only book id that forwards readModel. 6003 opens the same home action at index 1
            // without it.
            case 6001:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6001 = new Intent();
                    intent6001.setAction(AppUtil.getPackageName(context) + ".txt.home");
                    intent6001.putExtra("index", 0);
                    intent6001.putExtra("readModel",readModel);
                    context.startActivity(intent6001);
                }

                break;
            // Sends type as an int (0 here, 1 for 6004), unlike the string type extras used by the
            // edit and scan ids. The receiver must read it as an int.
            case 6002:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6002 = new Intent();
                    intent6002.setAction(AppUtil.getPackageName(context) + ".txt.fileselect");
                    intent6002.putExtra("type", 0);
                    context.startActivity(intent6002);
                }

                break;
            // The home action at index 1 with no readModel extra.
            case 6003:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6003 = new Intent();
                    intent6003.setAction(AppUtil.getPackageName(context) + ".txt.home");
                    intent6003.putExtra("index", 1);
                    context.startActivity(intent6003);
                }

                break;
            case 6004:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6004 = new Intent();
                    intent6004.setAction(AppUtil.getPackageName(context) + ".txt.fileselect");
                    intent6004.putExtra("type", 1);
                    context.startActivity(intent6004);
                }

                break;
            // 6005/6006 and 6007/6008 repeat the 6002/6004 pattern on fileselect2 and fileselect3,
            // with the int type 0 or 1.
            case 6005:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6005 = new Intent();
                    intent6005.setAction(AppUtil.getPackageName(context) + ".txt.fileselect2");
                    intent6005.putExtra("type", 0);
                    context.startActivity(intent6005);
                }

                break;
            case 6006:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6006 = new Intent();
                    intent6006.setAction(AppUtil.getPackageName(context) + ".txt.fileselect2");
                    intent6006.putExtra("type", 1);
                    context.startActivity(intent6006);
                }

                break;
            case 6007:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6007 = new Intent();
                    intent6007.setAction(AppUtil.getPackageName(context) + ".txt.fileselect3");
                    intent6007.putExtra("type", 0);
                    context.startActivity(intent6007);
                }

                break;
            case 6008:
                if (Constant.incloudModule.contains(book001)) {
                    Intent intent6008 = new Intent();
                    intent6008.setAction(AppUtil.getPackageName(context) + ".txt.fileselect3");
                    intent6008.putExtra("type", 1);
                    context.startActivity(intent6008);
                }

                break;


            // Calculator tabs: for 7001 to 7007, index = id − 7001, so 7001 sends 0 and 7007 sends
            // 6.
            case 7001:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7001 = new Intent();
                    intent7001.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7001.putExtra("index", 0);
                    context.startActivity(intent7001);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7002:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7002 = new Intent();
                    intent7002.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7002.putExtra("index", 1);
                    context.startActivity(intent7002);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7003:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7003 = new Intent();
                    intent7003.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7003.putExtra("index", 2);
                    context.startActivity(intent7003);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7004:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7004 = new Intent();
                    intent7004.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7004.putExtra("index", 3);
                    context.startActivity(intent7004);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7005:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7005 = new Intent();
                    intent7005.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7005.putExtra("index", 4);
                    context.startActivity(intent7005);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7006:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7006 = new Intent();
                    intent7006.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7006.putExtra("index", 5);
                    context.startActivity(intent7006);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7007:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7007 = new Intent();
                    intent7007.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7007.putExtra("index", 6);
                    context.startActivity(intent7007);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            // Ids 7010 to 7021 each open a separate .cal.* action with no extras, still gated by
            // calculator001.
            case 7010:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7010 = new Intent();
                    intent7010.setAction(AppUtil.getPackageName(context) + ".cal.rate");
                    context.startActivity(intent7010);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7011:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7011 = new Intent();
                    intent7011.setAction(AppUtil.getPackageName(context) + ".cal.length");
                    context.startActivity(intent7011);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7012:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7012 = new Intent();
                    intent7012.setAction(AppUtil.getPackageName(context) + ".cal.area");
                    context.startActivity(intent7012);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7013:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7013 = new Intent();
                    intent7013.setAction(AppUtil.getPackageName(context) + ".cal.time");
                    context.startActivity(intent7013);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7014:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7014 = new Intent();
                    intent7014.setAction(AppUtil.getPackageName(context) + ".cal.bmi");
                    context.startActivity(intent7014);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7015:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7015 = new Intent();
                    intent7015.setAction(AppUtil.getPackageName(context) + ".cal.te");
                    context.startActivity(intent7015);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7016:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7016 = new Intent();
                    intent7016.setAction(AppUtil.getPackageName(context) + ".cal.life");
                    context.startActivity(intent7016);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7017:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7017 = new Intent();
                    intent7017.setAction(AppUtil.getPackageName(context) + ".cal.datecalcu");
                    context.startActivity(intent7017);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7018:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7018 = new Intent();
                    intent7018.setAction(AppUtil.getPackageName(context) + ".cal.relative");
                    context.startActivity(intent7018);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;

            case 7019:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7019 = new Intent();
                    intent7019.setAction(AppUtil.getPackageName(context) + ".cal.count");
                    context.startActivity(intent7019);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;

            case 7020:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7020 = new Intent();
                    intent7020.setAction(AppUtil.getPackageName(context) + ".cal.weight");
                    context.startActivity(intent7020);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7021:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7021 = new Intent();
                    intent7021.setAction(AppUtil.getPackageName(context) + ".cal.scale");
                    context.startActivity(intent7021);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;

            // The second run of calculator tabs: index = id − 7012, so 7022 sends 10, 7023 sends
            // 11 and 7024 sends 12. Indexes 7 to 9 are not reachable through this method.
            case 7022:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7022 = new Intent();
                    intent7022.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7022.putExtra("index", 10);
                    context.startActivity(intent7022);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;

            case 7023:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7023 = new Intent();
                    intent7023.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7023.putExtra("index", 11);
                    context.startActivity(intent7023);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 7024:
                if (Constant.incloudModule.contains(calculator001)) {
                    Intent intent7024 = new Intent();
                    intent7024.setAction(AppUtil.getPackageName(context) + ".calculator.main");
                    intent7024.putExtra("index", 12);
                    context.startActivity(intent7024);
                } else {
                    Toast.makeText(context, "config文件配置缺少计算器", Toast.LENGTH_SHORT).show();
                }

                break;
            // Calendar ids fail silently when calendar001 is absent; no toast is shown.
            case 8001:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8001 = new Intent();
                    intent8001.setAction(AppUtil.getPackageName(context) + ".calendar.home");
                    intent8001.putExtra("index", 0);
                    context.startActivity(intent8001);
                }

                break;
            case 8002:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8002 = new Intent();
                    intent8002.setAction(AppUtil.getPackageName(context) + ".calendar.home");
                    intent8002.putExtra("index", 1);
                    context.startActivity(intent8002);
                }

                break;
            // 8003, 8004, 8005 and 8007 each open their own calendar action with no extras.
            case 8003:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8003 = new Intent();
                    intent8003.setAction(AppUtil.getPackageName(context) + ".calendar.interval");
                    context.startActivity(intent8003);
                }

                break;
            case 8004:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8004 = new Intent();
                    intent8004.setAction(AppUtil.getPackageName(context) + ".calendar.wuxing");
                    context.startActivity(intent8004);
                }

                break;
            case 8005:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8005 = new Intent();
                    intent8005.setAction(AppUtil.getPackageName(context) + ".calendar.countdown");
                    context.startActivity(intent8005);
                }

                break;
            // Third calendar tab, index 2, after 8001 (0) and 8002 (1).
            case 8006:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8006 = new Intent();
                    intent8006.setAction(AppUtil.getPackageName(context) + ".calendar.home");
                    intent8006.putExtra("index", 2);
                    context.startActivity(intent8006);
                }

                break;
            case 8007:
                if (Constant.incloudModule.contains(calendar001)) {
                    Intent intent8007 = new Intent();
                    intent8007.setAction(AppUtil.getPackageName(context) + ".calendar.remind");
                    context.startActivity(intent8007);
                }

                break;
            // The peractivity ids (9001, 9002, 9005, 9007, 9008, 9010) pass their own id as an int
            // type, so one screen switches on the same numbers used here.
            case 9001:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9001 = new Intent();
                    intent9001.setAction(AppUtil.getPackageName(context) + ".scan.peractivity");
                    intent9001.putExtra("type", 9001);
                    context.startActivity(intent9001);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9002:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9002 = new Intent();
                    intent9002.setAction(AppUtil.getPackageName(context) + ".scan.peractivity");
                    intent9002.putExtra("type", 9002);
                    context.startActivity(intent9002);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            // photoscan with a string type: "photo_puzzle" for 9003 and "photo_joint" for 9004.
            case 9003:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9003 = new Intent();
                    intent9003.setAction(AppUtil.getPackageName(context) + ".scan.photoscan");
                    intent9003.putExtra("type", "photo_puzzle");
                    context.startActivity(intent9003);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9004:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9004 = new Intent();
                    intent9004.setAction(AppUtil.getPackageName(context) + ".scan.photoscan");
                    intent9004.putExtra("type", "photo_joint");
                    context.startActivity(intent9004);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9005:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9005 = new Intent();
                    intent9005.setAction(AppUtil.getPackageName(context) + ".scan.peractivity");
                    intent9005.putExtra("type", 9005);
                    context.startActivity(intent9005);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            // The ID scanner with the type "id_and_card".
            case 9006:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9006 = new Intent();
                    intent9006.setAction(AppUtil.getPackageName(context) + ".scan.scanner_id");
                    intent9006.putExtra("type", "id_and_card");
                    context.startActivity(intent9006);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9007:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9007 = new Intent();
                    intent9007.setAction(AppUtil.getPackageName(context) + ".scan.peractivity");
                    intent9007.putExtra("type", 9007);
                    context.startActivity(intent9007);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9008:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9008 = new Intent();
                    intent9008.setAction(AppUtil.getPackageName(context) + ".scan.peractivity");
                    intent9008.putExtra("type", 9008);
                    context.startActivity(intent9008);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            // photoscan again, with the type "PHOTO2PDF".
            case 9009:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9009 = new Intent();
                    intent9009.setAction(AppUtil.getPackageName(context) + ".scan.photoscan");
                    intent9009.putExtra("type", "PHOTO2PDF");
                    context.startActivity(intent9009);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9010:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9010 = new Intent();
                    intent9010.setAction(AppUtil.getPackageName(context) + ".scan.peractivity");
                    intent9010.putExtra("type", 9010);
                    context.startActivity(intent9010);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            // Ids 9011 to 9014 share scanner_pdf and choose the conversion by type: "PDF2PHOTO",
            // "PDF2TEXT", "PDF2WORD" and "WORD2PDF".
            case 9011:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9011 = new Intent();
                    intent9011.setAction(AppUtil.getPackageName(context) + ".scan.scanner_pdf");
                    intent9011.putExtra("type", "PDF2PHOTO");
                    context.startActivity(intent9011);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9012:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9012 = new Intent();
                    intent9012.setAction(AppUtil.getPackageName(context) + ".scan.scanner_pdf");
                    intent9012.putExtra("type", "PDF2TEXT");
                    context.startActivity(intent9012);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9013:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9013 = new Intent();
                    intent9013.setAction(AppUtil.getPackageName(context) + ".scan.scanner_pdf");
                    intent9013.putExtra("type", "PDF2WORD");
                    context.startActivity(intent9013);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9014:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9014 = new Intent();
                    intent9014.setAction(AppUtil.getPackageName(context) + ".scan.scanner_pdf");
                    intent9014.putExtra("type", "WORD2PDF");
                    context.startActivity(intent9014);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            // The tab order does not follow the ids: 9015 sends index 1, 9016 sends 0 and 9017
            // sends 2.
            case 9015:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9015 = new Intent();
                    intent9015.setAction(AppUtil.getPackageName(context) + ".scan.main");
                    intent9015.putExtra("index", 1);
                    context.startActivity(intent9015);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9016:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9016 = new Intent();
                    intent9016.setAction(AppUtil.getPackageName(context) + ".scan.main");
                    intent9016.putExtra("index", 0);
                    context.startActivity(intent9016);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            case 9017:
                if (Constant.incloudModule.contains(scan001)) {
                    Intent intent9017 = new Intent();
                    intent9017.setAction(AppUtil.getPackageName(context) + ".scan.main");
                    intent9017.putExtra("index", 2);
                    context.startActivity(intent9017);
                } else {
                    Toast.makeText(context, "config文件配置缺少扫描", Toast.LENGTH_SHORT).show();
                }

                break;
            // Voice main at index 0; 10006 opens it at index 1.
            case 10001:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10001 = new Intent();
                    intent10001.setAction(AppUtil.getPackageName(context) + ".voice.main");
                    intent10001.putExtra("index", 0);
                    context.startActivity(intent10001);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            // 10002, 10003, 10004, 10005 and 10007 open their own .voice actions without extras.
            case 10002:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10002 = new Intent();
                    intent10002.setAction(AppUtil.getPackageName(context) + ".voice.audiocreate");
                    context.startActivity(intent10002);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 10003:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10003 = new Intent();
                    intent10003.setAction(AppUtil.getPackageName(context) + ".voice.text");
                    context.startActivity(intent10003);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 10004:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10004 = new Intent();
                    intent10004.setAction(AppUtil.getPackageName(context) + ".voice.collection");
                    context.startActivity(intent10004);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 10005:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10005 = new Intent();
                    intent10005.setAction(AppUtil.getPackageName(context) + ".voice.download");
                    context.startActivity(intent10005);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 10006:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10006 = new Intent();
                    intent10006.setAction(AppUtil.getPackageName(context) + ".voice.main");
                    intent10006.putExtra("index", 1);
                    context.startActivity(intent10006);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 10007:
                if (Constant.incloudModule.contains(voice001)) {
                    Intent intent10007 = new Intent();
                    intent10007.setAction(AppUtil.getPackageName(context) + ".voice.screen");
                    context.startActivity(intent10007);
                } else {
                    Toast.makeText(context, "config文件配置缺少变声器", Toast.LENGTH_SHORT).show();
                }

                break;
            // File manager main receives the raw id as index (11001 or 11002), not a 0-based tab.
            case 11001:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11001 = new Intent();
                    intent11001.setAction(AppUtil.getPackageName(context) + ".filemanager.main");
                    intent11001.putExtra("index", 11001);
                    context.startActivity(intent11001);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            case 11002:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11002 = new Intent();
                    intent11002.setAction(AppUtil.getPackageName(context) + ".filemanager.main");
                    intent11002.putExtra("index", 11002);
                    context.startActivity(intent11002);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            // Ids 11003 to 11008 open one filetype screen and pick the category with a Chinese
            // label in "name"; the receiver must match these exact strings.
            case 11003:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11003 = new Intent();
                    intent11003.setAction(AppUtil.getPackageName(context) + ".filemanager.filetype");
                    intent11003.putExtra("name", "文档");
                    context.startActivity(intent11003);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            case 11004:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11004 = new Intent();
                    intent11004.setAction(AppUtil.getPackageName(context) + ".filemanager.filetype");
                    intent11004.putExtra("name", "视频");
                    context.startActivity(intent11004);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            case 11005:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11005 = new Intent();
                    intent11005.setAction(AppUtil.getPackageName(context) + ".filemanager.filetype");
                    intent11005.putExtra("name", "音频");
                    context.startActivity(intent11005);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            case 11006:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11006 = new Intent();
                    intent11006.setAction(AppUtil.getPackageName(context) + ".filemanager.filetype");
                    intent11006.putExtra("name", "图片");
                    context.startActivity(intent11006);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            case 11007:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11007 = new Intent();
                    intent11007.setAction(AppUtil.getPackageName(context) + ".filemanager.filetype");
                    intent11007.putExtra("name", "安装包");
                    context.startActivity(intent11007);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            case 11008:
                if (Constant.incloudModule.contains(fileManagerA001)) {
                    Intent intent11008 = new Intent();
                    intent11008.setAction(AppUtil.getPackageName(context) + ".filemanager.filetype");
                    intent11008.putExtra("name", "压缩包");
                    context.startActivity(intent11008);
                } else {
                    Toast.makeText(context, "config文件配置缺少文件管理", Toast.LENGTH_SHORT).show();
                }

                break;
            // Three instrument screens (12001 to 12003), one action each, no extras.
            case 12001:
                if (Constant.incloudModule.contains(painoA001)) {
                    Intent intent12001 = new Intent();
                    intent12001.setAction(AppUtil.getPackageName(context) + ".paino.paino88");
                    context.startActivity(intent12001);
                } else {
                    Toast.makeText(context, "config文件配置缺少乐器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 12002:
                if (Constant.incloudModule.contains(painoA001)) {
                    Intent intent12002 = new Intent();
                    intent12002.setAction(AppUtil.getPackageName(context) + ".paino.guitar");
                    context.startActivity(intent12002);
                } else {
                    Toast.makeText(context, "config文件配置缺少乐器", Toast.LENGTH_SHORT).show();
                }

                break;
            case 12003:
                if (Constant.incloudModule.contains(painoA001)) {
                    Intent intent12003 = new Intent();
                    intent12003.setAction(AppUtil.getPackageName(context) + ".paino.myproduction");
                    context.startActivity(intent12003);
                } else {
                    Toast.makeText(context, "config文件配置缺少乐器", Toast.LENGTH_SHORT).show();
                }

                break;
            // Single wifi share screen, gated by the lowercase "wifi" key.
            case 13001:
                if (Constant.incloudModule.contains(wifi)) {
                    Intent intent13001 = new Intent();
                    intent13001.setAction(AppUtil.getPackageName(context) + ".wifi.share");
                    context.startActivity(intent13001);
                } else {
                    Toast.makeText(context, "config文件配置缺少wifi", Toast.LENGTH_SHORT).show();
                }

                break;

            // Puzzle home, with no extras.
            case 14001:
                if (Constant.incloudModule.contains(puzzle)) {
                    Intent intent14001 = new Intent();
                    intent14001.setAction(AppUtil.getPackageName(context) + ".puzzle.home");
                    context.startActivity(intent14001);
                } else {
                    Toast.makeText(context, "config文件配置缺少益智B001", Toast.LENGTH_SHORT).show();
                }

                break;
            // For the question screen, type = id − 14001, so 14002 sends 1 and 14006 sends 5.
            case 14002:
                if (Constant.incloudModule.contains(puzzle)) {
                    Intent intent14002 = new Intent();
                    intent14002.setAction(AppUtil.getPackageName(context) + ".puzzle.question");
                    intent14002.putExtra("type",1);
                    context.startActivity(intent14002);
                } else {
                    Toast.makeText(context, "config文件配置缺少益智B001", Toast.LENGTH_SHORT).show();
                }

                break;
            case 14003:
                if (Constant.incloudModule.contains(puzzle)) {
                    Intent intent14003 = new Intent();
                    intent14003.setAction(AppUtil.getPackageName(context) + ".puzzle.question");
                    intent14003.putExtra("type",2);
                    context.startActivity(intent14003);
                } else {
                    Toast.makeText(context, "config文件配置缺少益智B001", Toast.LENGTH_SHORT).show();
                }

                break;


            case 14004:
                if (Constant.incloudModule.contains(puzzle)) {
                    Intent intent14004 = new Intent();
                    intent14004.setAction(AppUtil.getPackageName(context) + ".puzzle.question");
                    intent14004.putExtra("type",3);
                    context.startActivity(intent14004);
                } else {
                    Toast.makeText(context, "config文件配置缺少益智B001", Toast.LENGTH_SHORT).show();
                }

                break;
            case 14005:
                if (Constant.incloudModule.contains(puzzle)) {
                    Intent intent14005 = new Intent();
                    intent14005.setAction(AppUtil.getPackageName(context) + ".puzzle.question");
                    intent14005.putExtra("type",4);
                    context.startActivity(intent14005);
                } else {
                    Toast.makeText(context, "config文件配置缺少益智B001", Toast.LENGTH_SHORT).show();
                }

                break;
            case 14006:
                if (Constant.incloudModule.contains(puzzle)) {
                    Intent intent14006 = new Intent();
                    intent14006.setAction(AppUtil.getPackageName(context) + ".puzzle.question");
                    intent14006.putExtra("type",5);
                    context.startActivity(intent14006);
                } else {
                    Toast.makeText(context, "config文件配置缺少益智B001", Toast.LENGTH_SHORT).show();
                }

                break;

            // Single screen behind the click key, with a toast when the key is absent.
            case 15001:
                if (Constant.incloudModule.contains(click)) {
                    Intent intent15001 = new Intent();
                    intent15001.setAction(AppUtil.getPackageName(context) + ".click.main");
                    context.startActivity(intent15001);
                } else {
                    Toast.makeText(context, "config文件配置缺少连点器", Toast.LENGTH_SHORT).show();
                }

                break;


            // Ids 11, 12 and 13 open the .dg.home action at index 0, 1 and 2, gated by spb001 with
            // no toast on failure.
            case 11:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent11 = new Intent();
                    intent11.setAction(AppUtil.getPackageName(context) + ".dg.home");
                    intent11.putExtra("index", 0);
                    context.startActivity(intent11);
                }

                break;

            case 12:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent12 = new Intent();
                    intent12.setAction(AppUtil.getPackageName(context) + ".dg.home");
                    intent12.putExtra("index", 1);
                    context.startActivity(intent12);
                }

                break;

            case 13:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent13 = new Intent();
                    intent13.setAction(AppUtil.getPackageName(context) + ".dg.home");
                    intent13.putExtra("index", 2);
                    context.startActivity(intent13);
                }

                break;
            // File select with the int type 0.
            case 14:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent14 = new Intent();
                    intent14.setAction(AppUtil.getPackageName(context) + ".dg.fileselect");
                    intent14.putExtra("type", 0);
                    context.startActivity(intent14);
                }
                break;
            // 15, 16 and 17 open collection, history and play-details actions with no extras.
            case 15:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent15 = new Intent();
                    intent15.setAction(AppUtil.getPackageName(context) + ".dg.collection");
                    context.startActivity(intent15);
                }

                break;
            case 16:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent16 = new Intent();
                    intent16.setAction(AppUtil.getPackageName(context) + ".dg.history");
                    context.startActivity(intent16);
                }

                break;
            case 17:
                if (Constant.incloudModule.contains(spb001)) {
                    Intent intent17 = new Intent();
                    intent17.setAction(AppUtil.getPackageName(context) + ".dg.playdetails");
                    context.startActivity(intent17);
                }

                break;
            // Ids 20 and above open this app's own classes or system screens, so no module key is
            // checked.
            case 20:
                context.startActivity(new Intent(context, Activity_ProblemFeedback.class));
                break;
            // Shows the privacy dialog. Only when it calls back does the app open the system
            // details page for its own package.
            case 21:
                new AuthorizationDialog(context, "privacy", new AuthorizationDialog.Listener() {
                    @Override
                    public void callBack() {
                        // Uri.fromParts("package", packageName, null) is the form the application
                        // details settings action expects to identify which app to show.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                }).show();
                break;
            // Opens the teamwork screen directly.
            case 22:
                context.startActivity(new Intent(context, Activity_Teamwork.class));
                break;
            // The WebView screen with the type "assets" and a fixed privacy-policy title; the page
            // is chosen on the receiving side from that type.
            case 23:
                Intent intent23 = new Intent(context, Activity_WebView.class);
                intent23.putExtra("type", "assets");
                intent23.putExtra("title", "隐私政策");
                context.startActivity(intent23);
                break;
            // The braces give this case its own scope; they do not change how the break after them
            // applies.
            case 24: {
                new AuthorizationDialog(context, "authorizatio", new AuthorizationDialog.Listener() {
                    @Override
                    public void callBack() {
                        try {
                            // Turns the global ad request switch off before restarting, so later
                            // code that reads Constant.REQUEST_AD_SWITCH during this process sees
                            // false.
                            Constant.REQUEST_AD_SWITCH = false;
                            // commit writes synchronously, so "open_no_first" is already false on
                            // disk when SplashActivity starts and reads it.
                            SharedPreferences.Editor edit = SpManager.startWrite(context, Constant.SP_NAME);
                            edit.putBoolean("open_no_first", false);
                            edit.commit();
                            // Starts the splash before finishing, so the task keeps a visible
                            // activity. The Activity cast means a non-Activity context throws
                            // after the splash has already been launched; the catch only prints
                            // it.
                            Intent intent = new Intent(context, SplashActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
            }
            break;
            // The WebView with a local asset page passed as s_url, unlike id 23, which passes no
            // url.
            case 25://第三方共享清单

                Intent intent25 = new Intent(context, Activity_WebView.class);
                intent25.putExtra("type", "protocol_share");
                intent25.putExtra("title", "第三方共享清单");
                intent25.putExtra("s_url", "file:///android_asset/url_protocol_share.html");
                context.startActivity(intent25);
                break;

            // Opens the authorization screen directly.
            case 26:
                context.startActivity(new Intent(context, AuthorizationActivity.class));
                break;
            // Shows the app-version dialog. Its callback is empty, so confirming does nothing
            // beyond whatever the dialog itself does.
            case 27:
                new AuthorizationDialog(context, "app_version", new AuthorizationDialog.Listener() {
                    @Override
                    public void callBack() {

                    }
                }).show();
                break;

            // MovieListActivity with mainType 0. Id 30 sends the same extras with mainType 1, so
            // the two ids differ only in that field.
            case 28:
                Intent intent = new Intent(context, MovieListActivity.class);
                intent.putExtra("type", value);
                intent.putExtra("mainType", 0);
                intent.putExtra("title", title);
                intent.putExtra("readModel", readModel);
                context.startActivity(intent);
                break;

            // Opens the report screen directly.
            case 29:

                context.startActivity(new Intent(context, Activity_Report.class));
                break;

            // Same list screen as id 28, but with mainType 1.
            case 30:
                Intent intent30 = new Intent(context, MovieListActivity.class);
                intent30.putExtra("type", value);
                intent30.putExtra("title", title);
                intent30.putExtra("mainType", 1);
                intent30.putExtra("readModel", readModel);
                context.startActivity(intent30);
                break;
            // Opens a fixed public website in the browser, with the same toast on failure as id 1.
            case 31:
                try {
                    Intent intent31 = new Intent();
                    intent31.setAction(Intent.ACTION_VIEW);
                    intent31.setData(Uri.parse("https://beian.miit.gov.cn/"));
                    context.startActivity(intent31);
                } catch (Exception e) {
                    ToastUtils.showShort(context, "链接有误");
                }
                break;

        }
    }

    /**
     * Stores the current Unix time in seconds as an int under "function_reword_time".
     * canShowReword reads the same key, and case 1000 calls this only after a rewarded ad was
     * earned.
     */
    public static void setRewordShow(Context context) {
        SPUtils.saveInt(context, "function_reword_time", (int) (System.currentTimeMillis() / 1000));
    }
    /**
     * True when more than 900 seconds have passed since the stored stamp. With nothing stored, the
     * default 0 makes the difference the whole current epoch second count, so the first call is
     * true.
     */
    public static boolean canShowReword(Context context) {
       int time =  (int) (System.currentTimeMillis() / 1000);
       int temp_time =   SPUtils.getInt(context,"function_reword_time",0);
       // Example: stamp 1000 and now 1901 give 901 > 900, so true. Now 1900 gives exactly 900,
       // which is false, so the boundary second still blocks the ad.
       return time-temp_time>900;
    }
}
