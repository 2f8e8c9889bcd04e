package com.ralrelix.player.http;

import com.ralrelix.player.bean.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口
 */
public interface ApiService {
    // 意见反馈
    @POST("app/feedback")
    Observable<BaseModel> setFeedback(@Body RequestBody body);
}
