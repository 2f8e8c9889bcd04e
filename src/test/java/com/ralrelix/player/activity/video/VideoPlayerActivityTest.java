/*
 * Robolectric tests for the video playback page: they seed two local videos, open the page through
 * its own start helper, and check next/previous switching, the speed popup, sharing, screenshots,
 * the limits on online videos, and the exit dialog with saved progress. Each seeded video gets an
 * empty file, a shadow media entry of 60000 ms and a database row. The main looper is advanced by
 * hand, because player callbacks and delayed dialogs only happen when queued tasks run. Assertions
 * read the data source from the shared GSYVideoManager player, so "playing" means whatever that
 * singleton last loaded.
 */
package com.ralrelix.player.activity.video;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.video.CustomVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 播放页（小窗口见 FloatWindowTest）
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Video a, b;

    /**
     * Creates an empty file under external storage, registers media info for its path, fills a
     * bean with the same path and a 60000 ms duration, and inserts it through the video DAO; the
     * returned bean is the inserted one.
     */
    private Video video(long videoId, String name, long createTime) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), "Movies/" + name); // 设备上的 /sdcard/Movies
        f.getParentFile().mkdirs();
        f.createNewFile();
        // ShadowMediaPlayer only knows a duration for data sources registered here; the 60000 ms
        // matches the duration stored on the bean.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Video v = new Video();
        v.setVideoId(videoId);
        v.setFileName(name);
        v.setPath(f.getPath());
        v.setDuration(60000);
        v.setCreateTime(createTime);
        DBManager.get().getVideoDao().insert(v);
        return v;
    }

    @Before
    public void setUp() throws IOException {
        // a gets the later create time of the two; the first test expects next from a to reach b
        // and previous to return to a.
        a = video(1, "a.mp4", System.currentTimeMillis() + 2000);
        b = video(2, "b.mp4", System.currentTimeMillis() + 1000);
    }

    /**
     * Runs main-looper tasks scheduled within the next millis of simulated time, which is how
     * delayed player and dialog work gets to run here.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the page's static start method build the launch intent, takes that intent from the
     * shadow application and drives the activity to resumed with setup(); the 500 ms idle lets the
     * player prepare before callers inspect it.
     */
    private ActivityController<VideoPlayerActivity> open(Video video) {
        VideoPlayerActivity.start(app, video);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        idle(500);
        return c;
    }

    /**
     * Checks both the file loaded into the shared player and the title shown, so a wrong file or a
     * stale label each fail.
     */
    private static void assertPlaying(Video video, CustomVideoPlayer player) {
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(GSYVideoManager.instance().getMediaPlayer()).getDataSource());
        assertEquals(video.getFileName(), player.getTitleTextView().getText().toString());
    }

    @Test
    public void nextPreviousSpeedShareAndScreenshot() {
        CustomVideoPlayer player = open(a).get().findViewById(R.id.video_player);
        assertPlaying(a, player);
        player.findViewById(R.id.iv_player_next).performClick();
        idle(500);
        assertPlaying(b, player);
        player.findViewById(R.id.iv_player_prev).performClick();
        idle(500);
        assertPlaying(a, player);

        TextView tvSpeed = player.findViewById(R.id.tv_speed);
        tvSpeed.performClick();
        // The speed button opens a popup window, and the latest one recorded on the shadow
        // application is that list.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView speeds = popup.getContentView().findViewById(R.id.recy_view);
        // The RecyclerView must lay out before a holder can be found by position.
        idle(100);
        // Position 4 of the speed list is expected to read 1.5X; choosing it must set the player
        // speed, update the button label and dismiss the popup.
        View item = speeds.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("1.5X", ((TextView) item.findViewById(R.id.tv_speed)).getText().toString());
        item.performClick();
        idle(100);
        assertEquals(1.5f, player.getSpeed(), 0f);
        assertEquals("1.5X", tvSpeed.getText().toString());
        assertFalse(popup.isShowing());

        player.findViewById(R.id.iv_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser intent does, so
        // the test unwraps it.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must use the app's own FileProvider authority (package name plus
        // .fileprovider) and point at a.mp4, the video playing at this point.
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/a.mp4"));

        // With the permission granted, exactly one non-empty shot_ file is expected in public
        // Pictures along with the success toast.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        player.findViewById(R.id.iv_shot).performClick();
        File[] shots = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().startsWith("shot_") && shots[0].length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    // 在线视频不能分享和截图：图标和旁边的文字都不显示
    @Test
    public void onlineVideoHidesShareAndShotWithTheirWords() {
        // Type 1 with an http path stands for an online video; it is not inserted in the database,
        // only given shadow media info so it can prepare.
        Video online = new Video();
        online.setType(1);
        online.setFileName("online");
        online.setPath("http://127.0.0.1/online.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(online.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        CustomVideoPlayer player = open(online).get().findViewById(R.id.video_player);
        for (int id : new int[]{R.id.iv_share, R.id.tv_share, R.id.iv_shot, R.id.tv_shot}) {
            assertEquals(View.GONE, player.findViewById(id).getVisibility());
        }
        // The small-window button stays visible, so only share and screenshot are hidden for
        // online videos.
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_window).getVisibility());
    }

    @Test
    public void exitAsksFirstAndSavedProgressResumesNextTime() {
        ActivityController<VideoPlayerActivity> c = open(a);
        // Plays for 3000 ms of looper time, so the progress saved later should be at least 3000.
        idle(3000);
        // The first back press shows a confirm dialog after a delay, hence the 1500 ms idle;
        // tv_close dismisses it and the page must keep running.
        c.get().onBackPressed();
        idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        assertFalse(c.get().isFinishing());
        c.get().onBackPressed();
        idle(1500);
        // The second attempt checks the dialog text and confirms with tv_add, which finishes the
        // page.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("确认退出播放？", content.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();
        assertTrue(c.get().isFinishing());
        // Runs the rest of the lifecycle before reading the database, so progress saved in any of
        // these callbacks is included.
        c.pause().stop().destroy();
        DBManager.get().getVideoDao().detachAll(); // 从数据库重新读
        long saved = DBManager.get().getVideoDao().load(a.getId()).getProgress();
        assertTrue(saved >= 3000);

        // Reopening a must resume at or after the saved position rather than from zero.
        CustomVideoPlayer player = open(a).get().findViewById(R.id.video_player);
        assertPlaying(a, player);
        assertTrue(player.getCurrentPositionWhenPlaying() >= saved);
    }
}
