/*
 * Tests the floating mini player opened from the video player. setUp stores video 9 with a 60000
 * ms media entry, allows overlays and registers this test on the default event bus. Each test
 * opens the window through openWindow, which plays 3 s in it, and then either closes the window or
 * expands it back to the player. tearDown unregisters and destroys any window still open.
 */
package com.ralrelix.player.utils.floatUtil;

import android.content.Intent;
import android.os.Looper;

import com.ralrelix.player.R;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.event.VideoListRefreshEvent;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.VideoDao;
import com.ralrelix.player.utils.DBUtil;
import com.ralrelix.player.video.CustomVideoPlayer;
import com.ralrelix.player.view.FloatPlayerView;
import com.yl.frame.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 播放页的小窗口播放（关闭保存进度并刷新列表，放大回到播放页）
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FloatWindowTest {
    private static final String PATH = "/sdcard/Movies/float.mp4";
    /**
     * Filled by onEvent from bus posts, so a test can count list-refresh events.
     */
    private final List<VideoListRefreshEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(VideoListRefreshEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        DBUtil.videoAdd(Collections.singletonList(new FileBean(9, "float.mp4", PATH, 1000, 1700000000L, 60000)));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Overlay permission is reported as granted so the window can be added.
        ShadowSettings.setCanDrawOverlays(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        FloatWindow.destroy();
    }

    private static Video row() {
        // unique() returns the single row with video id 9, or null if there is none.
        return DBManager.get().getVideoDao().queryBuilder().where(VideoDao.Properties.VideoId.eq(9)).unique();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // 播放页点小窗口：播放页关闭，悬浮窗接着播放 3 秒
    private FloatWindow.Window openWindow() {
        // The stored row is passed as the video extra that the player screen is built with.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra("video", row())).setup().get();
        idle(500);
        activity.findViewById(R.id.iv_window).performClick();
        assertTrue(activity.isFinishing());
        // Three seconds of simulated playback inside the window produce the progress that the
        // close and expand tests check.
        idle(3000);
        FloatWindow.Window window = FloatWindow.get();
        assertTrue(window.isAttachedToWindow());
        return window;
    }

    @Test
    public void closeSavesProgressAndRefreshesTheList() {
        FloatWindow.Window window = openWindow();
        window.getView().findViewById(R.id.iv_close).performClick();
        idle(0);
        assertNull(FloatWindow.get());
        assertFalse(window.isAttachedToWindow());
        // At least the 3000 ms played in the window is saved as progress, and exactly one refresh
        // event for video 9 is posted.
        assertTrue(row().getProgress() >= 3000);
        assertEquals(1, events.size());
        assertEquals(9, events.get(0).getVideo().getVideoId());
    }

    @Test
    public void fillReturnsToThePlayerAtTheWindowsPosition() {
        FloatPlayerView view = (FloatPlayerView) openWindow().getView();
        view.findViewById(R.id.iv_fill).performClick();
        // Expanding starts the player screen with an intent that the test captures and then builds
        // itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        // By the time the new screen is built, the window is gone.
        assertNull(FloatWindow.get());
        idle(100);
        CustomVideoPlayer videoPlayer = player.findViewById(R.id.video_player);
        // The new screen resumes from the window's position, so after 100 ms it is at 3000 ms or
        // more.
        assertTrue(videoPlayer.getCurrentPositionWhenPlaying() >= 3000);
    }
}
