/*
 * Sends a form-encoded POST through one shared OkHttp client and hands the outcome to an
 * InternetCallBack on the main thread. A network failure reports false with the exception message.
 * Any response reports its isSuccessful flag together with the body text. The access value passes
 * through unchanged, so one callback can tell several requests apart.
 */
package com.base.mclibrary.utils.okHttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.base.mclibrary.port.InternetCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单POST请求，结果在主线程回调
 */
public class InternetInterface {
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Handler on the main looper; every outcome is posted through it, so the callback runs on the
     * UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void request(Context context, String url, FormBody.Builder builder, final int access, final InternetCallBack callBack) {
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onGetting(false, e.getMessage(), access));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status still delivers the body text, with ok set to false.
                boolean ok = response.isSuccessful();
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    //读响应体时断开，按失败回调
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> callBack.onGetting(ok, body, access));
            }
        });
    }
}
