/*
 * Loads one template feed ad and renders it into a FrameLayout. A cached ad under the key "draw"
 * in CacheADManager is preferred; otherwise an ad is requested from the SDK using LoopAd's current
 * unit id. preAD only loads and caches, while show_ad loads and then renders through show and
 * showExpressView. Two static maps are shared by all instances: map marks tags as active or
 * cancelled, and locationMap records tags the user dismissed through dislike. show_ad and
 * showCacheAd check locationMap and decline any tag found there. The optional Listener fires at
 * most once per set: it receives the ad on render or show, and null on failure, click or refusal.
 */
package com.yl.vlibrary.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.yl.vlibrary.ad.util.ADUtils;
import com.yl.vlibrary.ad.util.UIUtils;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.utils.LogK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ad_Draw_Utils {
    /**
     * Maps a tag to true while registered and false after cancelTag; a freshly loaded ad is shown
     * only if its tag is still true here.
     */
    public static Map<String, Boolean> map = new HashMap<>();

    //注册tag
    public static void setTag(String tag) {
        Ad_Draw_Utils.map.put(tag, true);
    }

    //取消tag
    public static void cancelTag(String tag) {
        Ad_Draw_Utils.map.put(tag, false);
    }

    private Context mContext;
    private TTFeedAd mTTFeedAd;
    private String mAdUnitId;
    private FrameLayout mDrawContainer;
    /**
     * False for a preload and true after show_ad; decides whether a loaded or cached ad is
     * rendered.
     */
    private boolean mIsLoadedAndShow;
    /**
     * Dp subtracted from the screen width to get the requested ad width.
     */
    private int marginWidth = 0;
    private String tag;

    private Listener listener;

    public Ad_Draw_Utils() {

    }

    // 预加载缓存，只加载不展示
    public void preAD(Context context) {
        preAD(context, 0);
    }

    public void preAD(Context context, int marginWidth) {
        // When the ADUtils gate fails, the preload does nothing at all and no listener is called.
        boolean canLoad = new ADUtils("GMDrawAd", context).regex();
        if (!canLoad) {
            return;
        }
        this.marginWidth = marginWidth;
        mContext = context;
        mIsLoadedAndShow = false;
        // A preload registers the literal "tag"; loadAD then also registers the current value of
        // this.tag.
        setTag("tag");
        loadAD();
    }

    public void show_ad(Context context, FrameLayout frameLayout, String tag) {
        boolean canLoad = new ADUtils("GMDrawAd", context).regex();
        // All three checks must pass; otherwise callBack(null) tells the listener at once that no
        // ad will show.
        if (canLoad && isNoSkip(tag) && LApp.getInstance().canLoadFeedAd()) {
            mContext = context;
            mDrawContainer = frameLayout;
            mIsLoadedAndShow = true;
            this.tag = tag;
            loadAD();
        } else {
            callBack(null);
        }
    }

    public void show_ad(Context context, FrameLayout frameLayout, String tag, int marginWidth) {
        this.marginWidth = marginWidth;
        show_ad(context, frameLayout, tag);
    }

    /**
     * Only this overload sets the listener; the others keep any listener left from an earlier
     * call.
     */
    public void show_ad(Context context, FrameLayout frameLayout, String tag, int marginWidth, Listener listener) {
        this.marginWidth = marginWidth;
        this.listener = listener;
        show_ad(context, frameLayout, tag);
    }

    private void loadAD() {
        setTag(tag);
        // A cached "draw" ad skips the network request entirely, and it is rendered only in show
        // mode.
        GMNativeADBean gmNativeAD = CacheADManager.requestHaveAD("draw");
        if (gmNativeAD == null) {
            mAdUnitId = LoopAd.getCurrentDrawID();
            load();
        } else {
            mTTFeedAd = gmNativeAD.getGMNativeAD();
            if (mIsLoadedAndShow) {
                show();
            }
        }
    }

    /**
     * 展示缓存中的广告
     */
    public void showCacheAd(Context context, TTFeedAd ad, FrameLayout frameLayout) {
        boolean canLoad = new ADUtils("GMDrawAd", context).regex();
        // The skip check uses the tag stored by an earlier show_ad, and canLoadFeedAd is not
        // consulted here.
        if (canLoad && isNoSkip(tag)) {
            mContext = context;
            mDrawContainer = frameLayout;
            mTTFeedAd = ad;
            show();
        }
    }

    /**
     * The listener is nulled after one delivery, so later render, show or click events cannot call
     * it again.
     */
    private void callBack(TTFeedAd ad) {
        if (listener != null) {
            listener.success(ad);
            listener = null;
        }
    }

    public interface Listener {
        void success(TTFeedAd ttFeedAd);
    }

    private void load() {
        // The template width is the screen width in dp minus marginWidth, with height 0; for
        // example, 360 − 32 requests a width of 328.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId)
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize((int) (UIUtils.getScreenWidthDp(mContext) - marginWidth), 0)
                .setAdCount(1)
                .build();


        TTAdSdk.getAdManager().createAdNative(mContext).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error the listener gets null and the cached entry for this unit id is
                // dropped.
                LogK.e("onError code = " + code + " msg = " + message);
                callBack(null);
                removeAD();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    callBack(null);
                    removeAD();
                    return;
                }
                // The new ad goes into the "draw" cache so that a later loadAD can reuse it.
                CacheADManager.addAdLoaded("draw", mAdUnitId, ads.get(0));
                mTTFeedAd = ads.get(0);
                CacheADManager.addAdLoaded("draw", mAdUnitId, mTTFeedAd);
                if (mIsLoadedAndShow) {
                    // A fresh ad is shown only in show mode, with its tag still active and a
                    // container set.
                    if (map.get(tag)) {
                        if (mDrawContainer != null) {
                            show();
                        }
                    }
                }
            }
        });
    }

    private void show() {
        if (mTTFeedAd == null || mTTFeedAd.getMediationManager() == null) {
            LogK.e("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //仅处理模板广告
        if (mTTFeedAd.getMediationManager().isExpress() && mDrawContainer != null) {
            // The container is made visible before rendering so that the ad view is not added into
            // a hidden frame.
            if (mDrawContainer.getVisibility() != View.VISIBLE) {
                mDrawContainer.setVisibility(View.VISIBLE);
            }
            showExpressView(mDrawContainer, mTTFeedAd);
        }
    }

    private void showExpressView(FrameLayout container, final TTFeedAd mTTFeedAd) {
        // Render success adds the view and passes the ad to the listener first, so the later
        // onAdShow call finds the listener already cleared.
        mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {

            @Override
            public void onAdClick() {
                LogK.e("onAdClick");
                callBack(null);
            }

            @Override
            public void onAdShow() {
                LogK.e("onAdShow");
                callBack(mTTFeedAd);
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogK.e("onRenderFail");
                callBack(null);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The dislike dialog needs an Activity, so mContext must be one or this cast
                // throws ClassCastException.
                mTTFeedAd.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        LogK.e("\"express 点击 "+ value);
                        // Dislike clears the container and records the tag, so later show_ad calls
                        // for this tag deliver null instead of an ad.
                        removeAdView();
                        addSkip(tag);
                    }

                    @Override
                    public void onCancel() {
                        LogK.e("express dislike 点击了取消");
                        if (container != null) {
                            // Cancelling the dislike dialog only hides the container; the tag is
                            // not recorded.
                            container.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onShow() {
                        LogK.e("express dislike 点击show");
                    }
                });
                // Old children are cleared before adding, so the container holds a single ad view.
                removeAdView();
                View expressView = mTTFeedAd.getAdView();
                // A View can have only one parent; addView throws IllegalStateException if the
                // view is still attached elsewhere.
                if (expressView.getParent() != null) {
                    ((ViewGroup) expressView.getParent()).removeView(expressView);
                }
                container.addView(expressView);
                callBack(mTTFeedAd);
            }
        });
        // render triggers the listener above, and onRenderSuccess does the actual adding.
        mTTFeedAd.render();
    }

    /**
     * Drops one cached entry whose id equals mAdUnitId.
     */
    private void removeAD() {
        if (mAdUnitId == null) {
            return;
        }
        List<GMNativeADBean> list = CacheADManager.getAdBean();
        if (list == null || list.size() <= 0) {
            return;
        }
        // The loop keeps the last match; for ids [A, B, A] with unit A, i ends at 2 and only that
        // entry is removed.
        int i = -1;
        for (int j = 0; j < list.size(); ++j) {
            GMNativeADBean bean = list.get(j);
            if (bean.getGMNativeADID().equals(mAdUnitId)) {
                i = j;
            }
        }
        if (i != -1) {
            LogK.e("removeAD=" + mAdUnitId);
            CacheADManager.getAdBean().remove(i);
        }
    }

    private void removeAdView() {
        LogK.e("removeAdView");
        if (mDrawContainer != null) {
            mDrawContainer.removeAllViews();
        }
    }

    //dislike后不再展示的位置
    public static Map<String, Boolean> locationMap = null;

    /**
     * The map is created even for an empty location, but an empty location is never stored.
     */
    private static void addSkip(String location) {
        if (locationMap == null) {
            locationMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(location)) {
            return;
        }
        locationMap.put(location, true);
    }

    /**
     * True unless the location is stored as true; with {"home": true}, "home" gives false, while
     * "feed" or "" gives true.
     */
    private boolean isNoSkip(String location) {
        return (locationMap == null
                || TextUtils.isEmpty(location)
                || (locationMap.size() == 0)
                || !(locationMap.containsKey(location))
                || !(locationMap.get(location))
        );
    }
}
