/*
 * Shows the user agreement with the app's name filled in, but only when the "type" extra is 0. Any
 * other value leaves the title and content as the layout defines them.
 */
package com.ralrelix.player.activity.mine;

import android.view.View;

import com.ralrelix.player.R;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.databinding.ActivityAgreementDgBinding;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementDgBinding> {
    int type = 0;
    String content;


    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected ActivityAgreementDgBinding getViewBinding() {
        return ActivityAgreementDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setOthers() {
        if (type == 0) {
            binding.tvTitle.setText("用户协议");
            // Every occurrence of the literal placeholder "app_name" in the agreement string is
            // swapped for the app_name string resource.
            binding.tvContent.setText(getString(R.string.user_agreement).replaceAll("app_name",getString(R.string.app_name)));
        }
    }
}
