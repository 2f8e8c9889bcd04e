/*
 * Keeps preloaded feed ads in one static list shared by all callers. Loads are appended, init
 * empties the list, and requestHaveAD takes out the oldest ad of a type.
 */
package com.yl.vlibrary.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

//预加载的广告缓存
public class CacheADManager {
    private static final List<GMNativeADBean> adBean = new ArrayList<>();

    public static void init() {
        adBean.clear();
    }

    /**
     * Returns the live list, so changes made through it affect the cache.
     */
    public static List<GMNativeADBean> getAdBean() {
        return adBean;
    }

    public static void addAdLoaded(String type, String id, TTFeedAd ad) {
        adBean.add(new GMNativeADBean(type, id, ad));
    }

    //取出一条该类型的缓存广告，没有时返回 null
    public static GMNativeADBean requestHaveAD(String type) {
        // The method returns right after remove, so the loop never advances over the changed list;
        // a null type matches nothing.
        for (GMNativeADBean bean : adBean) {
            if (bean.type.equals(type)) {
                adBean.remove(bean);
                return bean;
            }
        }
        return null;
    }
}
