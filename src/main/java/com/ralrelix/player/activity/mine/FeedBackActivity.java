/*
 * Collects feedback text and an optional contact, posts them as a form body with Constant.APP_ID
 * through RtRxOkHttp's setFeedback call, shows the server's message and closes on success. Umeng
 * page tracking brackets the screen between onResume and onPause.
 */
package com.ralrelix.player.activity.mine;

import android.text.TextUtils;
import android.view.View;

import com.base.mclibrary.utils.currency.Utils;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.bean.BaseModel;
import com.ralrelix.player.databinding.ActivityFeedbackDgBinding;
import com.ralrelix.player.http.Constant;
import com.ralrelix.player.http.RequestBodyUtil;
import com.ralrelix.player.http.RtRxOkHttp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackDgBinding> {
    @Override
    protected ActivityFeedbackDgBinding getViewBinding() {
        return ActivityFeedbackDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟
        MobclickAgent.onPageStart("意见反馈");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟
        MobclickAgent.onPageEnd("意见反馈");
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the feedback content is required; the contact field may be empty.
                if (TextUtils.isEmpty(Utils.getText(binding.etContent))) {
                    toastMsg("请输入反馈内容");
                    return;
                }
                submitData();
            }
        });
    }
    private void submitData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("feedbackContent",Utils.getText(binding.etContent));
        map.put("contact", Utils.getText(binding.etPhone));
        Observable observable = RtRxOkHttp.getApiService().setFeedback(RequestBodyUtil.createRequestFormBody(map));
        // The loading indicator is dismissed whether or not the request succeeds. A failed request
        // shows nothing here. On success the result is cast to BaseModel, its msg is always shown,
        // and the screen closes only when code is 0, so a non-zero code leaves the input in place
        // for another try.
        RtRxOkHttp.getInstance().createRtRx(observable, (result, success, type) -> {
            dismissLoading();
            if (success) {
                BaseModel baseModel = (BaseModel) result;
                toastMsg(baseModel.msg);
                if(baseModel.code==0){
                    finish();
                }
            }
        },1);
    }

    @Override
    public void setOthers() {

    }
}
