package com.yl.frame.main.setting;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.yl.frame.R;
import com.yl.frame.main.App_Activity_Per;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @Test
    public void entriesOpenPermissionsShareListAndCollectionList() {
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        assertEquals("授权管理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.tv_1).performClick();
        assertEquals(App_Activity_Per.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_2).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_WebView.class.getName(), share.getComponent().getClassName());
        assertEquals("protocol_share", share.getStringExtra("type"));
        assertEquals("file:///android_asset/url_protocol_share.html", share.getStringExtra("s_url"));

        activity.findViewById(R.id.tv_3).performClick();
        Intent collect = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoCollectionActivity.class.getName(), collect.getComponent().getClassName());
        UserInfoCollectionActivity page = Robolectric.buildActivity(UserInfoCollectionActivity.class, collect).setup().get();
        assertEquals("个人信息收集清单", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/url_2.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
