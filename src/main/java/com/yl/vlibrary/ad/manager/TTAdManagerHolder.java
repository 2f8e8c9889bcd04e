/*
 * Starts the ad SDK with the CSJ app id and the matching site_config asset, records whether init
 * succeeded or failed, and hands that result to one waiting InitCallBack. init and setInitCallBack
 * may come in either order: answer() fires only when both a callback and a finished state exist,
 * then forgets the callback.
 */
package com.yl.vlibrary.ad.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.vlibrary.app.LConstant;

import java.io.InputStream;
import java.util.Scanner;

public class TTAdManagerHolder {

    public interface InitCallBack {
        void success();

        void error();
    }

    //0 未完成，1 成功，2 失败
    private static int state;
    private static InitCallBack initCallBack;

    public static void init(Context context) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(LConstant.CSJ_ID)
                .data(getJson("site_config_" + LConstant.CSJ_ID, context))
                .build();
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                state = 1;
                answer();
            }

            @Override
            public void fail(int code, String msg) {
                state = 2;
                answer();
            }
        });
    }

    //初始化结束后回调；已结束时立即回调
    public static void setInitCallBack(InitCallBack callBack) {
        initCallBack = callBack;
        answer();
    }

    private static void answer() {
        InitCallBack callBack = initCallBack;
        if (callBack == null || state == 0) return;
        // Cleared before calling, so a registered callback gets one answer even if init reports
        // again.
        initCallBack = null;
        if (state == 1) callBack.success();
        else callBack.error();
    }

    //读取 assets 中的文本，没有时返回空串
    public static String getJson(String assetName, Context context) {
        try (InputStream in = context.getAssets().open(assetName)) {
            // The \\A delimiter matches only at input start, so the whole asset is one token; an
            // empty asset gives "".
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
