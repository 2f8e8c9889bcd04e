/*
 * Tests the video tab of the main page. With storage permission and registered device media, the
 * first scan fills the database, drops a path whose file does not exist and removes the demo video
 * once real videos are present; a preference flag then marks the scan done. The test continues
 * through name search, confirm dialogs for collecting, uncollecting and removing a row, opening
 * the player, and multi-select collect and delete. A second test sets the scan flag beforehand so
 * no scan runs and the demo video remains the only row.
 */
package com.ralrelix.player.fragment;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.DeviceMedia;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.MainActivity;
import com.ralrelix.player.adapter.VideoPlayerAdapter;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.utils.DBUtil;
import com.yl.vlibrary.app.LConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 视频列表（MainActivity 第0页）：首次扫描设备视频、丢弃不存在的文件、按名搜索、确认后收藏/移除、多选、打开播放器
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test before the helpers below read it.
     */
    private RecyclerView list;

    @Test
    public void videoListSearchCollectRemoveMultiSelectAndPlay() throws Exception {
        // The three files are created empty in the app files directory; the fourth registered path
        // has no file.
        String dir = app.getFilesDir() + "/";
        for (String name : new String[]{"海边.mp4", "山顶.mp4", "海底.mp4"}) new File(dir + name).createNewFile();
        shadowOf(app).grantPermissions(LConstant.getStorePermission());
        DeviceMedia.register(dir + "海边.mp4", dir + "山顶.mp4", dir + "海底.mp4", "/nonexistent/丢失.mp4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        list = activity.findViewById(R.id.recy_view);
        // 示例视频在有其它视频时移除，丢失的文件被删掉
        assertEquals("[山顶.mp4, 海底.mp4, 海边.mp4]", names());
        assertEquals(3, DBManager.get().getVideoDao().count());
        // The scan flag is saved as true after the first scan.
        assertTrue(SPUtils.getBoolean(app, "dg_load_video_all", false));

        EditText search = activity.findViewById(R.id.et_search);
        // Search filters by name: 海 matches 海底 and 海边 but not 山顶.
        search.setText("海");
        assertEquals("[海底.mp4, 海边.mp4]", names());
        search.setText("");

        // Captured before acting, since removal changes which video sits at position 0.
        Video first = data().get(0);
        // The same icon toggles, and the confirm text differs by current state: add first, then
        // cancel.
        item(0).findViewById(R.id.iv_collect_tag).performClick();
        confirm("确认添加收藏？");
        assertTrue(DBUtil.isVideoCollect(first.getVideoId()));
        item(0).findViewById(R.id.iv_collect_tag).performClick();
        confirm("确认取消收藏？");
        assertFalse(DBUtil.isVideoCollect(first.getVideoId()));

        item(0).findViewById(R.id.iv_delete).performClick();
        confirm("确认移除记录？");
        assertEquals(2, DBManager.get().getVideoDao().count());
        assertFalse(names().contains(first.getFileName()));

        // After removal, position 0 holds another video, and clicking the row passes that row's
        // Video to the player.
        item(0).performClick();
        assertEquals(data().get(0).getPath(), ((Video) shadowOf(activity).getNextStartedActivity().getSerializableExtra("video")).getPath());

        // 多选：什么都没选时提示；点选、取消；全选收藏；全选删除
        View llEdit = activity.findViewById(R.id.ll_edit);
        // Edit mode shows the bar; with nothing selected, collect only shows a toast.
        activity.findViewById(R.id.iv_edit).performClick();
        assertEquals(View.VISIBLE, llEdit.getVisibility());
        llEdit.findViewById(R.id.iv_collect).performClick();
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        item(1).performClick();
        assertTrue(data().get(1).select);
        // Cancel hides the bar and clears the select flag set on row 1.
        llEdit.findViewById(R.id.iv_cancel).performClick();
        assertEquals(View.GONE, llEdit.getVisibility());
        assertFalse(data().get(1).select);

        activity.findViewById(R.id.iv_edit).performClick();
        llEdit.findViewById(R.id.iv_select_all).performClick();
        // With all rows selected, collect saves both remaining videos as collected.
        llEdit.findViewById(R.id.iv_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, DBUtil.videoCollectList().size());
        // Select all is tapped again before deleting; after confirmation both rows leave the
        // database and the list.
        llEdit.findViewById(R.id.iv_select_all).performClick();
        llEdit.findViewById(R.id.iv_delete).performClick();
        confirm("确认删除？");
        assertEquals(0, DBManager.get().getVideoDao().count());
        assertTrue(data().isEmpty());
    }

    // 规则：示例视频（type 2，无本地文件）在列表只有它时保留，并能打开播放
    @Test
    public void demoVideoAloneStaysAndPlays() {
        // Marking the scan done up front skips the device scan, leaving only the demo row written
        // at app start.
        SPUtils.saveBoolean(app, "dg_load_video_all", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recy_view);
        assertEquals("[演示录屏文件]", names());
        item(0).performClick();
        // The demo row has no local file, yet its path is still passed to the player.
        assertEquals(data().get(0).getPath(), ((Video) shadowOf(activity).getNextStartedActivity().getSerializableExtra("video")).getPath());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Dialogs appear after a delay, hence the 1500 ms idle; checks the message, confirms with
     * tv_add, then idle(0) runs work posted by the confirm.
     */
    private static void confirm(String text) {
        idle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_add).performClick();
        idle(0);
    }

    private List<Video> data() {
        return ((VideoPlayerAdapter) list.getAdapter()).getData();
    }

    /**
     * idle(0) lets pending layout run; the holder lookup gives null if the position is not laid
     * out.
     */
    private View item(int position) {
        idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A TreeSet sorts and de-duplicates the names, so the string does not depend on list order.
     */
    private String names() {
        Set<String> names = new TreeSet<>();
        for (Video v : data()) names.add(v.getFileName());
        return names.toString();
    }
}
