/*
 * Opens the play details page through its action and checks that it plays the first video of its
 * list. Tapping another row should switch both the media player source and the title. The video
 * helper creates a file under the app's files directory only when asked, and registers media info
 * for every path. Because of that, a video is dropped only because its file is missing. An
 * accelerometer is added so the page's orientation listener can register and be checked for
 * removal on destroy. The second test opens the page with no videos and with a stale list
 * position.
 */
package com.ralrelix.player.activity.video;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.VideoDao;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 播放详情（播放列表中的视频，点一项换着播）
@RunWith(RobolectricTestRunner.class)
public class SimpleDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Video video(long videoId, String name, long createTime, boolean onDisk) throws IOException {
        File f = new File(app.getFilesDir(), name);
        // An empty file is enough, because only whether the file exists is checked.
        if (onDisk) f.createNewFile();
        // Media info is registered even for missing files, so a dropped video cannot be blamed on
        // unknown media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
        Video v = new Video();
        v.setVideoId(videoId);
        v.setFileName(name);
        v.setPath(f.getPath());
        v.setDuration(20000);
        v.setCreateTime(createTime);
        DBManager.get().getVideoDao().insert(v);
        return v;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Checks the GSY singleton's media player source and the title on the player view together.
     */
    private static void assertPlaying(Video video, StandardGSYVideoPlayer player) {
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(GSYVideoManager.instance().getMediaPlayer()).getDataSource());
        assertEquals(video.getFileName(), player.getTitleTextView().getText().toString());
    }

    @Test
    public void playsTheListsVideoAndSwitchesOnATap() throws IOException {
        long now = System.currentTimeMillis();
        Video a = video(1, "a.mp4", now + 2000, true);
        Video b = video(2, "b.mp4", now + 1000, true);
        video(3, "gone.mp4", now + 3000, false); // 文件已不在：从列表和数据库去掉
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        SPUtils.saveBoolean(app, "dg_load_video_all", true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor there would be no listener, and the check before destroy could not
        // pass.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<SimpleDetailActivity> controller = Robolectric.buildActivity(SimpleDetailActivity.class,
                new Intent("com.ralrelix.player.dg.playdetails")).setup();
        SimpleDetailActivity activity = controller.get();
        idle();

        StandardGSYVideoPlayer player = activity.findViewById(R.id.detail_player);
        RecyclerView list = activity.findViewById(R.id.recy_data);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // gone.mp4 is the newest but is dropped; a.mp4 (now+2000) comes before b.mp4 (now+1000).
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), names);
        // Queried by the VideoId property, because the row key differs from videoId.
        assertEquals(0, DBManager.get().getVideoDao().queryBuilder().where(VideoDao.Properties.VideoId.eq(3)).count());
        assertPlaying(a, player);
        // The playing marker shows on the row that is being played.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_playing).getVisibility());

        list.getChildAt(1).performClick();
        idle();
        assertPlaying(b, player);
        // The marker moves with the switch, so the old row's marker must be hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_playing).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_playing).getVisibility());

        // 离开页面后不再跟随设备方向
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // destroy runs the page's teardown, which must unregister the sensor listener.
        controller.destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void noPlayableVideoOrAPositionPastTheListStillOpens() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        SPUtils.saveBoolean(app, "dg_load_video_all", true);
        // Removes every row, including any sample video, so the page really has nothing to play.
        DBManager.get().getVideoDao().deleteAll();
        SimpleDetailActivity empty = Robolectric.buildActivity(SimpleDetailActivity.class,
                new Intent("com.ralrelix.player.dg.playdetails")).setup().get();
        idle();
        // Opening with nothing to play must not crash, and the list must be empty.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recy_data)).getAdapter().getItemCount());

        // 列表位置 3 来自过滤前的列表：从第一个播放
        Video a = video(1, "a.mp4", System.currentTimeMillis(), true);
        SimpleDetailActivity activity = Robolectric.buildActivity(SimpleDetailActivity.class,
                new Intent("com.ralrelix.player.dg.playdetails").putExtra("position", 3)).setup().get();
        idle();
        assertPlaying(a, activity.findViewById(R.id.detail_player));
        RecyclerView list = activity.findViewById(R.id.recy_data);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_playing).getVisibility());
    }
}
