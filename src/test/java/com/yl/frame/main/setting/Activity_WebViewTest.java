package com.yl.frame.main.setting;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.yl.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_WebViewTest {

    private Activity_WebView open(String type, String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_WebView.class)
                .putExtra("type", type).putExtra("title", title).putExtra("s_url", url);
        return Robolectric.buildActivity(Activity_WebView.class, intent).setup().get();
    }

    @Test
    public void assetsAndSharePagesShowTitleLoadPageAndBackCloses() {
        Activity_WebView privacy = open("assets", "隐私政策", null);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        privacy.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacy.isFinishing());

        Activity_WebView share = open("protocol_share", "第三方共享清单", "file:///android_asset/url_protocol_share.html");
        assertEquals("第三方共享清单", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/url_protocol_share.html", shadowOf((WebView) share.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
