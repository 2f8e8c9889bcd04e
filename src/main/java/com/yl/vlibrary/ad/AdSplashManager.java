/*
 * Requests a splash ad sized to the full screen and adds its view to a caller's container once it
 * loads. Outcomes reach the caller through OnSplashAdCallBack: a failure on error, timeout or a
 * null ad, success when the ad shows, and dismiss on skip or countdown end. When the SDK offers
 * its click-eye mode, the container is resized to the size the ad reports. Clicks on the ad only
 * reach the SDK. The class holds no state, so each call is independent.
 */
package com.yl.vlibrary.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashCardListener;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.yl.vlibrary.ad.util.UIUtils;

public class AdSplashManager {

    /**
     * A caller may get loadFailed with no loadSuccess first, and loadDismiss only follows a shown
     * ad's skip or countdown end.
     */
    public interface OnSplashAdCallBack {
        void loadSuccess();

        void loadDismiss();

        void loadFailed();
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(final Activity activity, String splashPosId, final ViewGroup flContent, final OnSplashAdCallBack onSplashAdCallBack) {
        // 创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashPosId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), UIUtils.getScreenHeightInPx(activity))
                .build();
        // 加载开屏广告,并设置广告的交互回调函数
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Load errors and timeouts both map to loadFailed, so callers cannot tell them apart.
            @Override
            public void onError(int code, String message) {
                //广告加载失败时，会回调该函数
                onSplashAdCallBack.loadFailed();
            }

            @Override
            public void onTimeout() {
                //开屏广告加载超时回调
                onSplashAdCallBack.loadFailed();
            }

            // The listener captures activity, flContent and the callback, so showSplash runs with
            // the same container the caller passed in.
            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                //广告加载成功时调用
                AdSplashManager.showSplash(activity, ttSplashAd, flContent, onSplashAdCallBack);
            }
        });
    }

    /**
     * 展示广告
     */
    private static void showSplash(final Activity activity, final TTSplashAd ad, final ViewGroup flContent, final OnSplashAdCallBack onSplashAdCallBack) {
        if (ad != null) {
            // 设置SplashView的交互监听器
            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                    // Success is reported when the ad is actually shown, not when it finishes
                    // loading.
                    onSplashAdCallBack.loadSuccess();
                }

                @Override
                public void onAdSkip() {
                    // Skipping and the countdown ending both report loadDismiss.
                    onSplashAdCallBack.loadDismiss();
                }

                @Override
                public void onAdTimeOver() {
                    onSplashAdCallBack.loadDismiss();
                }
            });
            ad.setSplashClickEyeListener(new ISplashClickEyeListener() {
                @Override
                public boolean isSupportSplashClickEye(boolean support) {
                    // The array holds width at index 0 and height at index 1 in dp; for example,
                    // {100, 160} sets width to dp2px(100) and height to dp2px(160).
                    int[] size = ad.getSplashClickEyeSizeToDp();
                    //根据点睛尺寸调整view大小
                    ViewGroup.LayoutParams params = flContent.getLayoutParams();
                    params.height = UIUtils.dp2px(activity, size[1]);
                    params.width = UIUtils.dp2px(activity, size[0]);
                    // setLayoutParams is needed for the new width and height to take effect.
                    flContent.setLayoutParams(params);
                    flContent.setBackgroundColor(Color.parseColor("#55000000"));
                    //防遮挡
                    flContent.setTranslationX(200.0F);
                    flContent.setTranslationY(200.0F);

                    //通知sdk自行处理点睛
                    ad.splashClickEyeAnimationFinish();
                    return false;
                }

                @Override
                public void onSplashClickEyeAnimationStart() {
                    //点睛动画开始回调
                }

                @Override
                public void onSplashClickEyeAnimationFinish() {
                    //点睛动画结束回调
                }
            });
            ad.setSplashCardListener(new ISplashCardListener() {
                @Override
                public void onSplashEyeReady() {
                    // The eye-ready signal finishes the click-eye animation in the same way as
                    // isSupportSplashClickEye above.
                    ad.splashClickEyeAnimationFinish();
                }

                @Override
                public void onSplashClickEyeClose() {
                }

                @Override
                public void setSupportSplashClickEye(boolean support) {
                }

                @Override
                public Activity getActivity() {
                    // 返回开屏广告的Activity对象
                    return activity;
                }
            });
            // Nothing appears unless the splash view is added to flContent; a null view adds
            // nothing and fires no callback.
            View view = ad.getSplashView();// 获取开屏广告View对象
            if (view != null) {
                flContent.addView(view);
            }
        } else {
            // A null ad is treated as a load failure.
            onSplashAdCallBack.loadFailed();
        }
    }
}
