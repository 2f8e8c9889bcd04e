/*
 * Covers the watch history page. The video helper stores videos with progress and an update time,
 * and an update time of 0 keeps a video out of history. History is listed newest update first,
 * with the sample entry at the end. The test checks that a reused row drops the sample cover and
 * that tapping a row opens the player. In edit mode it deletes one entry and then all of them,
 * which zeroes the update time but keeps the video rows. A fresh page afterwards must still show
 * an empty history.
 */
package com.ralrelix.player.activity.video;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;
import com.yl.frame.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// 观看历史（新的在前，编辑、全选、从历史删除但视频保留、打开）
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryActivityTest {
    private VideoHistoryActivity activity;

    private static Video video(long videoId, String name, long updateTime) {
        Video v = new Video();
        v.setVideoId(videoId);
        v.setFileName(name);
        v.setPath("/sdcard/Movies/" + name);
        v.setDuration(10000);
        // 2500 of 10000 ms gives each video some progress to show.
        v.setProgress(2500);
        v.setUpdateTime(updateTime);
        DBManager.get().getVideoDao().insert(v);
        return v;
    }

    private List<String> shown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.recy_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void clickItem(int position) {
        ((RecyclerView) activity.findViewById(R.id.recy_view)).getChildAt(position).performClick();
    }

    @Test
    public void watchedNewestFirstEditDeleteAndOpen() throws InterruptedException {
        long now = System.currentTimeMillis();
        Video first = video(1, "first.mp4", now + 1000);
        video(2, "second.mp4", now + 2000);
        // Update time 0 marks a video never watched, so it is not listed.
        video(3, "unwatched.mp4", 0);
        activity = Robolectric.buildActivity(VideoHistoryActivity.class, new Intent("com.ralrelix.player.dg.history")).setup().get();

        // second.mp4 (now+2000) comes before first.mp4 (now+1000), and the sample entry comes
        // last.
        assertEquals(Arrays.asList("second.mp4", "first.mp4", "演示录屏文件"), shown());
        // 示例视频那一行被复用给另一个视频时，不留下示例视频的封面
        RecyclerView list = activity.findViewById(R.id.recy_view);
        // Row 2 holds the sample entry, whose cover is loaded in the background.
        RecyclerView.ViewHolder demoRow = list.getChildViewHolder(list.getChildAt(2));
        ImageView cover = demoRow.itemView.findViewById(R.id.iv_cover);
        Idle.until(() -> cover.getDrawable() != null);
        // Rebinding that holder to position 0, second.mp4, must clear the sample cover.
        list.getAdapter().bindViewHolder(demoRow, 0);
        assertNull(cover.getDrawable());
        // Puts the row back as it was before the clicks below.
        list.getAdapter().bindViewHolder(demoRow, 2);
        clickItem(0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Row 0 is second.mp4, whose videoId is 2.
        assertEquals(2, ((Video) play.getSerializableExtra("video")).getVideoId());

        click(R.id.tv_right);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit).getVisibility());
        click(R.id.iv_delete); // 什么都没选
        // Delete with nothing selected only shows a toast and changes nothing.
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        // Row 1 is first.mp4.
        clickItem(1);
        click(R.id.iv_delete);
        assertEquals(Arrays.asList("second.mp4", "演示录屏文件"), shown());
        DBManager.get().getVideoDao().detachAll(); // 从数据库重新读
        // Removing an entry from history sets its updateTime to 0 instead of deleting the row.
        assertEquals(0, DBManager.get().getVideoDao().load(first.getId()).getUpdateTime());

        // Select-all covers every remaining entry, including the sample.
        click(R.id.iv_select_all);
        click(R.id.iv_delete);
        assertEquals(Collections.emptyList(), shown());
        click(R.id.iv_cancel);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_edit).getVisibility());
        // Three inserted videos plus the sample video all remain.
        assertEquals(4, DBManager.get().getVideoDao().count()); // 视频都还在

        // A new page with no action reads the database again; the cleared history must stay empty.
        activity = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        assertEquals(Collections.emptyList(), shown());
    }
}
