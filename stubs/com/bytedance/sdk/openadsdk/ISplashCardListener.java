// Stand-in for the Pangle ad SDK (not served here): no ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface ISplashCardListener {
    void onSplashEyeReady();

    void onSplashClickEyeClose();

    void setSupportSplashClickEye(boolean support);

    Activity getActivity();
}
