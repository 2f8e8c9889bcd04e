/*
 * Loads and shows a full-screen video ad through the ad SDK and reports the outcome through the
 * CQP callback. An ADUtils check on the position gates loading. Failing that check, or a load
 * error, reports false; closing the shown ad reports true. The slot's code id comes from LoopAd
 * for the fixed position name.
 */
package com.yl.vlibrary.ad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yl.vlibrary.ad.util.ADUtils;
import com.yl.vlibrary.utils.LogK;

//插屏（全屏视频）广告
public class Ad_Screen_Utils {

    public interface CQP {
        void success(boolean isSuc);
    }

    private CQP cqp;

    public Ad_Screen_Utils() {
    }

    //show 为 true 时立即加载展示，广告关闭或未展示时回调 cqp
    public Ad_Screen_Utils(Context context, boolean show, CQP cqp) {
        this.cqp = cqp;
        // The context is cast to Activity, so the show path needs an Activity.
        if (show) init((Activity) context);
        else answer(false);
    }

    public void init(Activity activity) {
        String position = "GMInterstitialFullAd";
        if (!new ADUtils(position, activity).regex()) {
            answer(false);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(LoopAd.getCurrentID(position)).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogK.e("screen onError code = " + code + " msg = " + message);
                answer(false);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        answer(true);
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    private void answer(boolean isSuc) {
        // A null callback, as left by the no-argument constructor, makes every outcome silent.
        if (cqp != null) cqp.success(isSuc);
    }
}
