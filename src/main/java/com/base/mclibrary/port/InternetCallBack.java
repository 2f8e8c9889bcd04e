/*
 * Single-method callback that receives a request's success flag, result string and access int.
 */
package com.base.mclibrary.port;

/**
 * 网络请求回调(主线程)
 */
public interface InternetCallBack {
    void onGetting(Boolean ifGetSucceed, String result, int access);
}
