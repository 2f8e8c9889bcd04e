/*
 * Sends form POSTs to the backend URLs from UrlCenter through one shared OkHttp client. recordData
 * logs a start or consent event, getAdvertising fetches the switch settings for an id, and
 * getOnLineConfig fetches the online ad config. Every form starts with appId and channel from
 * form(), and post() enqueues the call and relays the outcome to the Success callback on the main
 * thread.
 */
package com.yl.vlibrary.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.app.UrlCenter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UserInfo {

    public interface Success {
        void Success(String result, String msg);

        void fail(int error_code, String msg);
    }

    private static final OkHttpClient client = new OkHttpClient();

    //流量统计：0 启动，1 同意隐私协议
    public void recordData(Context context, int type) {
        // No callback here, so the reply and any failure are dropped.
        post(UrlCenter.recordUrl, form().add("packageName", context.getPackageName()).add("type", String.valueOf(type)), null);
    }

    //广告开关配置
    public void getAdvertising(String id, Success success) {
        post(UrlCenter.adConfigUrl, form().add("id", id), success);
    }

    //线上广告配置（config、adList、csjId）
    public void getOnLineConfig(Success success) {
        post(UrlCenter.onlineConfigUrl, form(), success);
    }

    private FormBody.Builder form() {
        return new FormBody.Builder().add("appId", LConstant.APPID).add("channel", LApp.getChannel());
    }

    //结果回到主线程
    private void post(String url, FormBody.Builder body, Success success) {
        Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    // Network failures use -1, which is not an HTTP status.
                    if (success != null) success.fail(-1, e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's background thread, so only the finished string
                // crosses to the main thread.
                String result = response.body().string();
                handler.post(() -> {
                    if (success == null) return;
                    // A non-2xx reply gives fail with the HTTP status and reason phrase, and its
                    // body is read but dropped.
                    if (response.isSuccessful()) success.Success(result, response.message());
                    else success.fail(response.code(), response.message());
                });
            }
        });
    }
}
