/*
 * Covers the favourites page with its video and music tabs. The video helper writes rows straight
 * into the database, and shown() idles the looper and then reads the names of the visible rows.
 * The test checks that only collected videos appear, newest collect time first. It checks that a
 * reused row drops its old cover and that tapping opens the player. Edit mode then runs with
 * select-all, toggling a row and cancelling a favourite, which keeps the database row. Last, the
 * music tab opens the audio page and hands the song to the AudioPlayer singleton.
 */
package com.ralrelix.player.activity.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.R;
import com.ralrelix.player.activity.audio.AudioActivity;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.storage.db.DBManager;
import com.yl.frame.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// 我的收藏（视频、音乐两栏，编辑、全选、取消收藏、打开）
@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {
    private MineCollectActivity activity;

    /**
     * Inserts at once; videoId is the app's own id and is separate from the row key that getId
     * returns.
     */
    private static Video video(long videoId, String name, int collectStatus, long collectTime) {
        Video v = new Video();
        v.setVideoId(videoId);
        v.setFileName(name);
        v.setPath("/sdcard/Movies/" + name);
        v.setDuration(10000);
        v.setCollectStatus(collectStatus);
        v.setCollectTime(collectTime);
        DBManager.get().getVideoDao().insert(v);
        return v;
    }

    private List<String> shown() {
        // Gives list updates posted to the main looper 100 ms to run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.recy_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // Rows that have no tv_name view are skipped, so only named items are counted.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private View item(int position) {
        return ((RecyclerView) activity.findViewById(R.id.recy_view)).getChildAt(position);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first view whose text matches exactly; returns null when nothing
     * matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void collectedVideosAndMusicEditCancelAndOpen() throws InterruptedException {
        long now = System.currentTimeMillis();
        Video old = video(1, "old.mp4", 1, now);
        // Collected 1000 ms later than old.mp4, so it should be listed first.
        Video online = video(2, "new.mp4", 1, now + 1000);
        online.setType(2); // 在线视频：封面取自 coverPath
        online.setCoverPath("file:///android_asset/default_cover.png");
        // Type and cover are set after the insert, so they only reach the database through this
        // update.
        DBManager.get().getVideoDao().update(online);
        // collectStatus 0 marks an uncollected video, which must stay off the list.
        video(3, "plain.mp4", 0, 0);
        Music song = new Music();
        song.setSongId(5);
        song.setTitle("song.mp3");
        song.setPath("/sdcard/Music/song.mp3");
        song.setCollectStatus(1);
        DBManager.get().getMusicDao().insert(song);
        // Registers a 30 s duration for the song's path, so the shadow media player knows this
        // source when playback starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(30000, 0));
        // The existing comment refers to PlayService; in the test, init is called directly.
        AudioPlayer.get().init(RuntimeEnvironment.getApplication()); // 同 PlayService 在新进程里做的
        activity = Robolectric.buildActivity(MineCollectActivity.class, new Intent("com.ralrelix.player.dg.collection")).setup().get();

        assertEquals(Arrays.asList("new.mp4", "old.mp4"), shown());
        // 有封面的那一行被复用给另一个视频时，不留下之前的封面
        RecyclerView list = activity.findViewById(R.id.recy_view);
        RecyclerView.ViewHolder row = list.getChildViewHolder(item(0));
        ImageView cover = row.itemView.findViewById(R.id.iv_cover);
        // The cover is loaded in the background, so the test waits until it appears.
        Idle.until(() -> cover.getDrawable() != null);
        // Rebinding the holder of new.mp4 to position 1, old.mp4, which has no cover path, must
        // clear the image.
        list.getAdapter().bindViewHolder(row, 1);
        assertNull(cover.getDrawable());
        // Restores the row to position 0 before it is clicked.
        list.getAdapter().bindViewHolder(row, 0);
        item(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Videoid 2 is the online video, which sits in row 0.
        assertEquals(2, ((Video) play.getSerializableExtra("video")).getVideoId());

        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit).getVisibility());
        activity.findViewById(R.id.tv_collect_cancel).performClick(); // 什么都没选：不变
        assertEquals(Arrays.asList("new.mp4", "old.mp4"), shown());
        activity.findViewById(R.id.tv_select_all).performClick();
        assertEquals("取消全选", text(R.id.tv_select_all));
        // Select-all marks both listed videos, so the count reads 2.
        assertEquals("取消收藏(2)", text(R.id.tv_collect_cancel));
        item(0).performClick(); // 取消选中 new.mp4
        assertEquals("全选", text(R.id.tv_select_all));
        assertEquals("取消收藏(1)", text(R.id.tv_collect_cancel));
        // Only old.mp4 is still selected, so only it leaves the list.
        activity.findViewById(R.id.tv_collect_cancel).performClick();
        assertEquals(Arrays.asList("new.mp4"), shown());
        DBManager.get().getVideoDao().detachAll(); // 从数据库重新读
        // Cancelling a favourite resets collectStatus to 0 and does not delete the row.
        assertEquals(0, DBManager.get().getVideoDao().load(old.getId()).getCollectStatus());
        assertEquals(4, DBManager.get().getVideoDao().count()); // 视频都还在（3 条加示例视频）

        // The tab has no id, so it is found by its label inside the indicator.
        withText(activity.findViewById(R.id.magic_indicator), "音乐").performClick();
        activity.findViewById(R.id.tv_right).performClick(); // 退出编辑
        assertEquals(Arrays.asList("song.mp3"), shown());
        item(0).performClick();
        assertEquals(AudioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening a song should also load it into the AudioPlayer singleton.
        assertNotNull(AudioPlayer.get().getPlayMusic());
        assertEquals("song.mp3", AudioPlayer.get().getPlayMusic().getTitle());
    }
}
