// Stand-in for the Pangle ad SDK (not served here): no ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    void setSplashInteractionListener(AdInteractionListener listener);

    void setSplashClickEyeListener(ISplashClickEyeListener listener);

    void setSplashCardListener(ISplashCardListener listener);

    int[] getSplashClickEyeSizeToDp();

    void splashClickEyeAnimationFinish();

    View getSplashView();
}
