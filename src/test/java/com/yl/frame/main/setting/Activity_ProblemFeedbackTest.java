package com.yl.frame.main.setting;

import android.app.Activity;
import android.widget.EditText;

import com.ralrelix.player.R;
import com.ralrelix.player.http.Constant;
import com.yl.frame.Idle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class Activity_ProblemFeedbackTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Constant.BASE_URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity submit(Class<? extends Activity> screen, String content, String contact) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText(content);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(contact);
        activity.findViewById(R.id.iv_feedback).performClick();
        return activity;
    }

    @Test
    public void feedbackAndReportSendTheUsersTextEmptySaysSo() throws Exception {
        Activity empty = submit(Activity_Report.class, "", "");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        Activity feedback = submit(Activity_ProblemFeedback.class, "播放时偶尔卡顿", "13800000000");
        Idle.until(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Activity report = submit(Activity_Report.class, "这个影片有不良内容", "");
        Idle.until(report::isFinishing);

        assertEquals(2, server.feedbacks.size());
        assertEquals("播放时偶尔卡顿", server.feedbacks.get(0).get("feedbackContent"));
        assertEquals("13800000000", server.feedbacks.get(0).get("contact"));
        assertEquals("这个影片有不良内容", server.feedbacks.get(1).get("feedbackContent"));
    }
}
