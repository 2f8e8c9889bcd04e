// Stand-in for the Pangle ad SDK (not served here): no ad ever fills.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        // Fails at once, inside this call, with code -1; the Pangle SDK loads over the network and
        // answers later.
        listener.onError(-1, "no ad");
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        listener.onError(-1, "no ad");
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(-1, "no ad");
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(-1, "no ad");
    }
}
