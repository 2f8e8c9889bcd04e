/*
 * Shows a page whose title comes from an intent extra. initData runs after the base class binds
 * views, so the web view and title are ready. Type "assets" loads the bundled privacy.html; any
 * other value, including a missing type, loads the s_url extra. The back arrow finishes the
 * screen.
 */
package com.yl.frame.main.setting;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.frame.R;
import com.yl.frame.app.BaseActivity;

/**
 * 网页：type assets 为隐私政策，protocol_share 为 s_url 指定的页面
 */
public class Activity_WebView extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int intiLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        if ("assets".equals(getIntent().getStringExtra("type")))
            webView.loadUrl("file:///android_asset/privacy.html");
        else
            webView.loadUrl(getIntent().getStringExtra("s_url"));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
