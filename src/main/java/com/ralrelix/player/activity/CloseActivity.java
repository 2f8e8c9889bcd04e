/*
 * Shows a screen whose only content is an empty view with the text "software has stopped service";
 * initView and setOthers leave everything else untouched.
 */
package com.ralrelix.player.activity;

import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.databinding.ActivityCloseDgBinding;

/**
 * 软件停止服务页面
 */
public class CloseActivity extends BaseActivity<ActivityCloseDgBinding> {

    @Override
    protected ActivityCloseDgBinding getViewBinding() {
        return ActivityCloseDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {


    }

    @Override
    public void setListener() {
        binding.emptyView.setEmptyText("软件已停止服务");
    }

    @Override
    public void setOthers() {


    }


}
