/*
 * Builds Retrofit ApiService instances over one shared OkHttpClient. It also runs RxJava
 * observables on the io scheduler and delivers each outcome to a CallBack on the Android main
 * thread, tagged with a type code chosen by the caller.
 */
package com.ralrelix.player.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit + RxJava 请求
 */
public class RtRxOkHttp {
    private static final RtRxOkHttp instance = new RtRxOkHttp();
    private static final OkHttpClient client = new OkHttpClient();

    public static RtRxOkHttp getInstance() {
        return instance;
    }

    /**
     * Builds a new Retrofit instance and service proxy on every call, using Constant.BASE_URL as
     * it stands at that moment; only the OkHttpClient is shared.
     */
    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    // 子线程请求，主线程回调：成功时result为返回数据，失败时为异常
    public void createRtRx(Observable<?> observable, CallBack callBack, int type) {
        // type is passed back unchanged, so one CallBack can tell several requests apart.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callBack.onResult(result, true, type),
                        e -> callBack.onResult(e, false, type));
    }

    public interface CallBack {
        /**
         * Receivers cast result according to success and dispatch on type.
         */
        void onResult(Object result, boolean success, int type);
    }
}
