package com.yl.frame.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.os.Process;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import com.yl.frame.Idle;
import com.yl.frame.R;
import com.yl.frame.app.Constant;
import com.yl.frame.main.setting.Activity_Teamwork;
import com.yl.frame.main.setting.Activity_WebView;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.app.UrlCenter;
import com.yl.vlibrary.utils.SpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.net.InetSocketAddress;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        UrlCenter.setBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SplashActivity startToDialog() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        return activity;
    }

    private boolean agreed(SplashActivity a) {
        return SpManager.startRead(a, Constant.SP_NAME).getBoolean("open_no_first", false);
    }

    @Test
    public void firstRunAgreeRecordsConsentAndOpensHome() throws Exception {
        SplashActivity activity = startToDialog();
        // 启动图按渠道取（a_渠道_kaipin）
        assertNotNull(activity.findViewById(R.id.iv_kaipin).getBackground());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Activity_Main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(agreed(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunDisagreeExits() throws Exception {
        SplashActivity activity = startToDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Idle.runExpectingExit(() -> dialog.findViewById(R.id.tv_disagree).performClick());
        assertTrue(activity.isFinishing());
        assertFalse(agreed(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linkedTitlesOpenAgreementAndPrivacy() throws Exception {
        SplashActivity activity = startToDialog();
        TextView tv = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sercurity);
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        spans[0].onClick(tv);
        assertEquals(Activity_Teamwork.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        spans[1].onClick(tv);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_WebView.class.getName(), privacy.getComponent().getClassName());
        assertEquals("assets", privacy.getStringExtra("type"));
    }

    @Test
    public void laterRunSkipsDialog() throws Exception {
        SpManager.startWrite(RuntimeEnvironment.getApplication(), Constant.SP_NAME).putBoolean("open_no_first", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Activity_Main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adConfigAppliesPositionSwitchesAndStopStatusEndsTheApp() throws Exception {
        // 广告配置：关闭 GMDrawAd、打开 GMSplashAd，状态 1 表示停止服务；
        // 要取在线配置，但它的答复没有 data：照常用本地配置继续
        HttpServer ads = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ads.createContext("/", ex -> {
            byte[] body = (ex.getRequestURI().getPath().endsWith("ad/config")
                    ? "{\"code\":0,\"data\":{\"adOnline\":1,\"status\":1,\"posStatus\":[{\"positionKey\":\"GMDrawAd\",\"status\":1},{\"positionKey\":\"GMSplashAd\",\"status\":0}]}}"
                    : "{\"code\":0}").getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        ads.start();
        UrlCenter.setBaseUrl("http://127.0.0.1:" + ads.getAddress().getPort() + "/");
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Idle.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertFalse(Constant.GMDrawAd);
            assertTrue(Constant.GMSplashAd);
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(LConstant.app_stop_info, shadowOf(notice).getMessage().toString());
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Idle.until(activity::isFinishing);
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            assertFalse(agreed(activity));
        } finally {
            ads.stop(0);
        }
    }
}
