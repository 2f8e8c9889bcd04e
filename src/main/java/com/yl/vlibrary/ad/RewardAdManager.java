/*
 * Loads a rewarded video with the next code ID of the GMRewardAd position and shows it on the
 * given activity as soon as it loads. The caller's CallBack gets close from a load error or from
 * the ad being closed, and onRewardArrived when the SDK reports the reward.
 */
package com.yl.vlibrary.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yl.vlibrary.utils.LogK;

//激励视频广告，加载失败也回调 close
public class RewardAdManager {

    public interface CallBack {
        void close();

        void onRewardArrived();
    }

    public static void loadAd(Activity activity, CallBack callBack) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(LoopAd.getCurrentID("GMRewardAd")).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogK.e("reward onError code = " + code + " msg = " + message);
                // A failed load reports close with no onRewardArrived, so a caller cannot tell a
                // load failure from an ad closed without reward.
                callBack.close();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        callBack.close();
                    }

                    @Override
                    public void onRewardArrived() {
                        callBack.onRewardArrived();
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
