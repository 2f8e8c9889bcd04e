/*
 * Callback interface handing a loaded list of TTFeedAd feed ads to requestSuccess.
 */
package com.ralrelix.player.utils;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public interface ADListCallback {
    void requestSuccess(List<TTFeedAd> mTTFeedAd );
}
