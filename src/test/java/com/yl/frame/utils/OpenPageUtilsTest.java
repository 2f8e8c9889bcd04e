package com.yl.frame.utils;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.yl.frame.Idle;
import com.yl.frame.R;
import com.yl.frame.app.Constant;
import com.yl.frame.main.Activity_Main;
import com.yl.frame.main.SplashActivity;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.UrlCenter;
import com.yl.vlibrary.utils.SpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenPageUtilsTest {
    private BackendServer server;
    private Activity_Main home;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        UrlCenter.setBaseUrl(server.url());
        // 设备上有浏览器；找不到页面的跳转按真机那样抛出 ActivityNotFoundException
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home = Robolectric.buildActivity(Activity_Main.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // 跳转目标（由 PackageManager 按清单解析）、附加参数与数据
    private String next() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        if (intent == null) return null;
        String name = home.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Map<String, Object> extras = new TreeMap<>();
        Bundle b = intent.getExtras();
        if (b != null) for (String k : b.keySet()) extras.put(k, b.get(k));
        return name.substring(name.lastIndexOf('.') + 1) + extras + (intent.getData() == null ? "" : " " + intent.getData());
    }

    @Test
    public void configRoutesOpenTheirTargets() throws Exception {
        // 路由 → 打开的页面（PackageManager 按清单解析）、参数与数据，或弹窗的标题
        String[] routes = {"11 MainActivity{index=0}", "12 MainActivity{index=1}", "13 MainActivity{index=2}",
                "14 FileSelectActivity{type=0}", "15 MineCollectActivity{}", "16 VideoHistoryActivity{}",
                "17 SimpleDetailActivity{}", "20 Activity_ProblemFeedback{}", "21 隐私权限授权", "22 Activity_Teamwork{}",
                "23 Activity_WebView{title=隐私政策, type=assets}",
                "24 撤回同意",
                "25 Activity_WebView{s_url=file:///android_asset/url_protocol_share.html, title=第三方共享清单, type=protocol_share}",
                "26 AuthorizationActivity{}", "27 版本信息",
                "28 MovieListActivity{mainType=0, readModel=5, title=影视推荐, type=1}", "29 Activity_Report{}",
                "30 MovieListActivity{mainType=1, readModel=0, title=影视专题, type=2}", "31 Browser{} https://beian.miit.gov.cn/"};
        Map<Integer, String> expected = new HashMap<>();
        for (String r : routes) expected.put(Integer.valueOf(r.substring(0, 2)), r.substring(3));

        JSONArray items = LApp.getInstance().getConfig().getJSONArray("home").getJSONObject(0).getJSONObject("data").getJSONArray("list");
        ViewGroup flContent = home.findViewById(R.id.fl_content);
        Dialog revoke = null;
        for (int i = 0; i < items.size(); i++) {
            int route = items.getJSONObject(i).getIntValue("targetType");
            flContent.getChildAt(i).performClick();
            if (expected.get(route).contains("{")) {
                assertEquals("route " + route, expected.get(route), next());
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(expected.get(route), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            if (route == 27) assertEquals("当前版本：1.0", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
            if (route == 24) revoke = dialog;
            else dialog.findViewById(R.id.tv_cancel).performClick();
            assertNull(next());
        }

        // 1：广告助手答复后用浏览器打开链接，空链接提示有误；8：网页
        OpenPageUtils.openDetails(home, 1, "https://example.com/a", "", "", "", "");
        assertEquals("Browser{} https://example.com/a", next());
        OpenPageUtils.openDetails(home, 1, "", "", "", "", "");
        assertNull(next());
        assertEquals("链接有误", ShadowToast.getTextOfLatestToast());
        OpenPageUtils.openDetails(home, 8, "https://example.com/b", "网页", "", "", "");
        assertEquals("WebActivity{title=网页, url=https://example.com/b}", next());
        // 配置未包含的模块：视频A001 无反应，连点器提示缺少
        OpenPageUtils.openDetails(home, 1001, "", "", "", "", "");
        assertNull(next());
        OpenPageUtils.openDetails(home, 15001, "", "", "", "", "");
        assertNull(next());
        assertEquals("config文件配置缺少连点器", ShadowToast.getTextOfLatestToast());

        // 24 确定：清除同意记录，回到启动页的首次同意弹窗
        SpManager.startWrite(home, Constant.SP_NAME).putBoolean("open_no_first", true).commit();
        revoke.findViewById(R.id.tv_sure).performClick();
        assertFalse(SpManager.startRead(home, Constant.SP_NAME).getBoolean("open_no_first", true));
        assertTrue(home.isFinishing());
        assertEquals("SplashActivity{}", next());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Idle.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null);
    }
}
