/*
 * Shows a web page in-app: onCreate inflates the layout, makes the back view finish the screen,
 * sets the title from the "title" extra and loads the "url" extra into the WebView.
 */
package com.base.mclibrary.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.base.mclibrary.basic.McBaseActivity;
import com.ralrelix.player.R;

/**
 * 网页：extra "title" 标题，extra "url" 地址
 */
public class WebActivity extends McBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_activity_web);
        findViewById(R.id.mc_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.mc_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.mc_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
