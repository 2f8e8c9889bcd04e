/*
 * Immutable holder that pairs a loaded feed ad with its id and a type tag; type is
 * package-visible, while the other two are reached only through getters.
 */
package com.yl.vlibrary.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

//缓存中的一条已加载广告
public class GMNativeADBean {
    final String type;
    private final String id;
    private final TTFeedAd ad;

    GMNativeADBean(String type, String id, TTFeedAd ad) {
        this.type = type;
        this.id = id;
        this.ad = ad;
    }

    public String getGMNativeADID() {
        return id;
    }

    public TTFeedAd getGMNativeAD() {
        return ad;
    }
}
