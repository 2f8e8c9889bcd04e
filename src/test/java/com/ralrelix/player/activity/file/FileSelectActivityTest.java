/*
 * Drives the import page for both media types, with DeviceMedia standing in for the device
 * library. Each pass registers three files, waits for them to load, and tries to import with
 * nothing selected. It then narrows the list by keyword, selects one row and uses select-all
 * before importing. Results are read back from the video and music tables afterwards, so both
 * passes add to the same database. The second test searches before any media has loaded and
 * expects an empty list.
 */
package com.ralrelix.player.activity.file;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.DeviceMedia;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.storage.db.DBManager;
import com.yl.frame.Idle;
import com.yl.vlibrary.app.LConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 导入（动作 .dg.fileselect，type 0 视频 / 1 音频）：设备媒体、关键字过滤、选择与全选、导入数据库
@RunWith(RobolectricTestRunner.class)
public class FileSelectActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void importsTheSelectedDeviceMediaOfEachType() throws Exception {
        // Grants the storage permission set the app uses, so the page is allowed to query the
        // media library.
        shadowOf(app).grantPermissions(LConstant.getStorePermission());
        for (int type = 0; type < 2; type++) {
            String ext = type == 0 ? ".mp4" : ".mp3";
            // Two of the three names contain the keyword 海 that is searched for below, and the
            // third does not.
            DeviceMedia.register("/sdcard/media/海边" + ext, "/sdcard/media/山顶" + ext, "/sdcard/media/海底" + ext);
            Intent intent = new Intent("com.ralrelix.player.dg.fileselect").setPackage(app.getPackageName()).putExtra("type", type);
            assertEquals(FileSelectActivity.class.getName(), intent.resolveActivity(app.getPackageManager()).getClassName());
            FileSelectActivity activity = Robolectric.buildActivity(FileSelectActivity.class, intent).setup().get();
            // Loading finishes later than setup, so the test waits until all three files are in
            // the adapter.
            Idle.until(() -> activity.adapter.getData().size() == 3);

            TextView tvImport = activity.findViewById(R.id.tv_import);
            tvImport.performClick();
            assertEquals("请选择导入文件", ShadowToast.getTextOfLatestToast());
            // With nothing selected, import only shows a toast and the page stays open.
            assertFalse(activity.isFinishing());

            ((EditText) activity.findViewById(R.id.et_keyword)).setText("海");
            activity.findViewById(R.id.tv_search).performClick();
            // The search should narrow the adapter from 3 items to the 2 matching names.
            Idle.until(() -> activity.adapter.getData().size() == 2);
            RecyclerView list = activity.findViewById(R.id.recy_data);
            // Rows are laid out on a later pass, so the test waits for the first view holder to
            // exist.
            Idle.until(() -> list.findViewHolderForAdapterPosition(0) != null);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_view).performClick();
            assertEquals("导入文件(1)", tvImport.getText().toString());
            TextView tvSelectAll = activity.findViewById(R.id.tv_select_all);
            tvSelectAll.performClick();
            // Select-all counts only the 2 filtered rows, not all 3 loaded files.
            assertEquals("导入文件(2)", tvImport.getText().toString());
            assertEquals("全不选", tvSelectAll.getText().toString());

            tvImport.performClick();
            assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
            // RESULT_OK tells the caller that the import happened.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
        List<String> videos = new ArrayList<>();
        for (Video v : DBManager.get().getVideoDao().loadAll()) videos.add(v.getFileName());
        // An entry already in the table comes first, then the two imports in list order; 山顶 was
        // filtered out and never imported.
        assertEquals(Arrays.asList("演示录屏文件", "海边.mp4", "海底.mp4"), videos);
        List<String> musics = new ArrayList<>();
        for (Music m : DBManager.get().getMusicDao().loadAll()) musics.add(m.getTitle());
        // Audio rows are compared by title, and their titles keep the file extension.
        assertEquals(Arrays.asList("示例音频.mp3", "海边.mp3", "海底.mp3"), musics);
    }

    @Test
    public void searchBeforeTheMediaIsLoadedFindsNothing() {
        // 未授予存储权限，媒体没有加载就点搜索
        FileSelectActivity activity = Robolectric.buildActivity(FileSelectActivity.class,
                new Intent("com.ralrelix.player.dg.fileselect").putExtra("type", 0)).setup().get();
        // No storage grant here, so the media list has not loaded when search is tapped.
        activity.findViewById(R.id.tv_search).performClick();
        // Runs any search work posted within 500 ms before the adapter is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, activity.adapter.getData().size());
    }
}
