/*
 * Shows the bundled url_2.html with a fixed title through the web view screen.
 */
package com.yl.frame.main.setting;

import android.os.Bundle;

/**
 * 个人信息收集清单
 */
public class UserInfoCollectionActivity extends Activity_WebView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, whose initData reads them; with no type extra, the s_url page
        // loads.
        getIntent().putExtra("title", "个人信息收集清单").putExtra("s_url", "file:///android_asset/url_2.html");
        super.onCreate(savedInstanceState);
    }
}
