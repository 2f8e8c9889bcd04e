/*
 * Checks that the sort popup on the main screen reorders the video list. Three videos are imported
 * with distinct sizes and times, and two of them are watched. The popup is then used to pick size
 * order and then recent-watch order, and the adapter's file names are compared after each pick.
 */
package com.ralrelix.player.pop;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.MainActivity;
import com.ralrelix.player.adapter.VideoPlayerAdapter;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.utils.DBUtil;
import com.yl.frame.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 排序弹窗的选择决定视频列表的顺序
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoSortPopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates an empty file under the app's files directory so the stored path exists on disk; the
     * recorded size is passed separately from the real, empty file.
     */
    private FileBean file(int id, String name, long size, long modified) throws IOException {
        File f = new File(app.getFilesDir(), name);
        f.createNewFile();
        return new FileBean(id, name, f.getPath(), size, modified, 5000);
    }

    private static void idle() {
        // Advances the main looper 500 ms so queued popup and list work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void watch(long videoId) {
        // Only the row with the given video id gets a progress record.
        for (Video v : DBManager.get().getVideoDao().loadAll()) {
            if (v.getVideoId() == videoId) {
                DBUtil.videoProgress(v);
            }
        }
        // DBUtil 记真实时间，等真实时钟前进，免得两次观看落在同一毫秒
        long now = System.currentTimeMillis();
        while (System.currentTimeMillis() == now) {
            Thread.yield();
        }
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data instead of the views, so the order is checked without laying
        // out rows.
        for (Video v : ((VideoPlayerAdapter) list.getAdapter()).getData()) {
            names.add(v.getFileName());
        }
        return names;
    }

    // 打开排序弹窗，确认当前方式被选中，再选 choice
    private static void choose(TextView tvSort, int current, int choice) {
        tvSort.performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertTrue(content.findViewById(current).isSelected());
        content.findViewById(choice).performClick();
        idle();
        // Picking an option must also close the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void chosenSortOrdersTheVideoList() throws IOException {
        SPUtils.saveBoolean(app, "dg_load_video_all", true);
        DBUtil.videoAdd(Arrays.asList(file(1, "b.mp4", 300, 10), file(2, "c.mp4", 100, 30), file(3, "a.mp4", 200, 20)));
        // c (id 2) is watched before a (id 3), so a is the most recent, and b is never watched.
        watch(2);
        watch(3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TextView tvSort = activity.findViewById(R.id.tv_sort);
        RecyclerView list = activity.findViewById(R.id.recy_view);

        // The popup opens with the all option selected; choosing size relabels the sort button.
        choose(tvSort, R.id.tv_sort_all, R.id.tv_sort_size);
        assertEquals("大小", tvSort.getText().toString());
        // Largest first: b at 300, a at 200, c at 100.
        assertEquals(Arrays.asList("b.mp4", "a.mp4", "c.mp4"), names(list));

        // The popup now marks size as current. Recent-watch order puts a first, then c, then the
        // unwatched b.
        choose(tvSort, R.id.tv_sort_size, R.id.tv_sort_recent_watch);
        assertEquals(Arrays.asList("a.mp4", "c.mp4", "b.mp4"), names(list));
    }
}
