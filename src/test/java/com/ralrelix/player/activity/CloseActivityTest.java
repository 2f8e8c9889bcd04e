/*
 * Puts the App singleton's status flag into the stopped state, then opens a player page through
 * its action. The test expects that page to finish and to start CloseActivity. It then builds
 * CloseActivity with the intent that was forwarded and checks the message it shows. It also checks
 * that the close page stays open instead of redirecting again.
 */
package com.ralrelix.player.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ralrelix.player.R;
import com.ralrelix.player.activity.video.VideoHistoryActivity;
import com.ralrelix.player.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// App.status 为 1 时任何播放器页面都换成“已停止服务”页
@RunWith(RobolectricTestRunner.class)
public class CloseActivityTest {

    @Test
    public void stoppedServiceSendsEveryPageToTheClosePage() {
        App.getInstance().status = 1;
        // onCreate 里 finish 的页面不会再走到 onResume，所以只 create
        VideoHistoryActivity history = Robolectric.buildActivity(VideoHistoryActivity.class,
                new Intent("com.ralrelix.player.dg.history")).create().get();
        // Finishing has to happen during create, since the status check must stop the page before
        // it shows anything.
        assertTrue(history.isFinishing());
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(CloseActivity.class.getName(), next.getComponent().getClassName());

        // setup runs create, start and resume; the close page must not send itself to the close
        // page again.
        CloseActivity close = Robolectric.buildActivity(CloseActivity.class, next).setup().get();
        assertEquals("软件已停止服务", ((TextView) close.findViewById(R.id.empty_view)).getText().toString());
        assertFalse(close.isFinishing());
    }
}
