package com.ralrelix.player.http;

import android.app.Application;
import android.os.Looper;

import com.ralrelix.player.bean.BaseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtRxOkHttpTest {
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

    // 与FeedBackActivity相同的提交方式，回调在主线程
    private BaseModel submit(String content) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("feedbackContent", content);
        map.put("contact", "13800000000");
        Object[] out = new Object[1];
        RtRxOkHttp.getInstance().createRtRx(RtRxOkHttp.getApiService().setFeedback(RequestBodyUtil.createRequestFormBody(map)),
                (result, success, type) -> {
                    assertTrue(success);
                    assertEquals(1, type);
                    assertEquals(Looper.getMainLooper(), Looper.myLooper());
                    out[0] = result;
                }, 1);
        for (int i = 0; i < 500 && out[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (BaseModel) out[0];
    }

    @Test
    public void feedbackIsStoredAndEmptyContentIsRefused() throws Exception {
        BaseModel ok = submit("播放很流畅");
        assertEquals(0, ok.code);
        assertEquals(1, server.feedbacks.size());
        assertEquals("播放很流畅", server.feedbacks.get(0).get("feedbackContent"));
        assertEquals(Constant.APP_ID, server.feedbacks.get(0).get("appId"));

        BaseModel empty = submit("");
        assertEquals(1, empty.code);
        assertEquals("反馈内容不能为空", empty.msg);
        assertEquals(1, server.feedbacks.size());
    }
}
