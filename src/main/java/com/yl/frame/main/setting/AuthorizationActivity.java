/*
 * Authorization-management screen with three entries. tv_1 opens App_Activity_Per, tv_3 opens
 * UserInfoCollectionActivity, and tv_2 opens Activity_WebView on a bundled HTML page, passed
 * through the type, title and s_url extras. The back icon closes the screen. initView sets the
 * content view and caches the title view, and setOthers later writes to it, so initView must run
 * before setOthers.
 */
package com.yl.frame.main.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yl.frame.R;
import com.yl.frame.base.BaseActivity;
import com.yl.frame.main.App_Activity_Per;
import com.yl.vlibrary.utils.ThemeUtils;

/**
 * @Description:授权管理界面
 */
public class AuthorizationActivity extends BaseActivity {

    TextView tvTitle;

    @Override
    public void initView() {
        setContentView(R.layout.activity_authorization_app);
        // findView returns a View, hence the cast; the lookup only succeeds after setContentView
        // above.
        tvTitle = (TextView) findView(R.id.tv_title);
    }

    @Override
    public void setListener() {
        findView(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //权限管理
        findView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AuthorizationActivity.this, App_Activity_Per.class);
                startActivity(intent);
            }
        });
        //第三方共享清单
        findView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AuthorizationActivity.this, Activity_WebView.class);
                intent.putExtra("type", "protocol_share");
                intent.putExtra("title", "第三方共享清单");
                intent.putExtra("s_url", "file:///android_asset/url_protocol_share.html");
                startActivity(intent);
            }
        });
        //个人信息收集
        findView(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AuthorizationActivity.this, UserInfoCollectionActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setOthers() {
        tvTitle.setText("授权管理");
        // Tints the back icon with the same color resource used for the title bar's title.
        ThemeUtils.RenderIcon((ImageView) findView(R.id.iv_back), getResources().getColor(R.color.ylTitleBarTitleColor));
    }
}
