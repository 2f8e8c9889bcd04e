/*
 * Shows the user agreement: once the views are bound, it takes the text already in the text view
 * and replaces the placeholders app_name, company_name, company_tel and company_address with the
 * app name and company details. Those details come from one encrypted JSON string resource. Each
 * of the three lookup methods decrypts and parses it again, then takes the first entry whose
 * remark contains the current channel.
 */
package com.yl.frame.main.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.yl.frame.R;
import com.yl.frame.app.BaseActivity;
import com.yl.frame.bean.YlPolicyCompany;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.utils.ThemeUtils;
import com.yl.vlibrary.utils.aes.AESSecurityUtil;

import java.util.List;

/**
 * describe：用户协议
 */

public class Activity_Teamwork extends BaseActivity {
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int intiLayout() {
        return R.layout.activity_teamwork_layout;
    }

    @Override
    protected void initData() {
        tvTitle.setText("用户协议");
        ThemeUtils.RenderIcon(ivBack, getResources().getColor(R.color.ylTitleBarTitleColor));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before textview is read below, or the field would still be null.
        ButterKnife.bind(this);

        String text2 = textview.getText().toString();
        // replaceAll reads its first argument as a regular expression; these placeholder words
        // have no special characters, so they match literally. Each step works on the output of
        // the one before.
        text2 = text2.replaceAll("app_name", getResources().getString(R.string.app_name));
        text2 = text2.replaceAll("company_name", getCompanyName());
        text2 = text2.replaceAll("company_tel", getPhone());
        text2 = text2.replaceAll("company_address", getAddress());
        textview.setText(text2);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the company of the first matching entry in list order. It returns an empty string
     * when nothing matches, or when decryption, parsing or a null remark throws, since the catch
     * covers all of them.
     */
    private String getCompanyName() {
        try {
            String arr = AESSecurityUtil.getInstance().decrypt(getResources().getString(R.string.companys));
            List<YlPolicyCompany> list = JSON.parseArray(arr, YlPolicyCompany.class);
            for (YlPolicyCompany data : list) {
                String remark = LApp.getChannel();
                //渠道商或者公司
                if (data.getRemark().contains(remark)) {
                   return data.getCompany();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The same lookup as getCompanyName, but it returns the address field, and an empty string on
     * no match or any exception.
     */
    private String getAddress() {
        String arr = null;
        try {
            arr = AESSecurityUtil.getInstance().decrypt(getResources().getString(R.string.companys));
            List<YlPolicyCompany> list = JSON.parseArray(arr, YlPolicyCompany.class);
            for (YlPolicyCompany data1 : list) {
                //渠道商或者公司
                if (data1.getRemark().contains(LApp.getChannel())) {
                    return data1.getAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The same lookup again, returning the phone field, or an empty string on no match or any
     * exception.
     */
    private String getPhone() {
        String arr = null;
        try {
            arr = AESSecurityUtil.getInstance().decrypt(getResources().getString(R.string.companys));
            List<YlPolicyCompany> list = JSON.parseArray(arr, YlPolicyCompany.class);
            for (YlPolicyCompany data1 : list) {
                //渠道商或者公司
                if (data1.getRemark().contains(LApp.getChannel())) {
                    return data1.getPhone();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
