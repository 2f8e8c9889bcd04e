package com.yl.vlibrary.ad.inter;

import android.os.Looper;

import com.yl.frame.Idle;
import com.yl.vlibrary.app.UrlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    private String ask(String baseUrl) throws Exception {
        UrlCenter.setBaseUrl(baseUrl);
        String[] answer = {null};
        new UserInfo().getAdvertising("id", new UserInfo.Success() {
            @Override
            public void Success(String result, String msg) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answer[0] = result;
            }

            @Override
            public void fail(int error_code, String msg) {
                answer[0] = "fail " + error_code;
            }
        });
        Idle.until(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void unreachableBackendFails() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.stop();
        assertEquals("fail -1", ask(server.url()));
    }
}
