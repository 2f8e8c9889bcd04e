/*
 * Tests the "mine" tab of the main page: the recently watched strip, its entry buttons and
 * revoking consent. Three videos are inserted with different update times, one of them zero; the
 * strip must list the two watched ones newest first, then the demo video, leaving out the
 * zero-time row. The consent flag in shared preferences is set first and read back afterwards,
 * proving that cancelling the revoke dialog keeps it while confirming clears it and finishes the
 * page.
 */
package com.ralrelix.player.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.mclibrary.activity.WebActivity;
import com.base.mclibrary.utils.currency.SPUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.MainActivity;
import com.ralrelix.player.activity.file.FileSelectActivity;
import com.ralrelix.player.activity.mine.AgreementActivity;
import com.ralrelix.player.activity.mine.FeedBackActivity;
import com.ralrelix.player.activity.mine.MineCollectActivity;
import com.ralrelix.player.activity.mine.PermissionRemoveActivity;
import com.ralrelix.player.activity.video.VideoHistoryActivity;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.http.Constant;
import com.ralrelix.player.storage.db.DBManager;
import com.yl.frame.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// “我的”页：最近观看、各入口、撤销授权
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /**
     * The path is never created on disk; only the id, name and update time matter for the strip.
     */
    private static void video(long videoId, String name, long updateTime) {
        Video v = new Video();
        v.setVideoId(videoId);
        v.setFileName(name);
        v.setPath("/sdcard/Movies/" + name);
        v.setUpdateTime(updateTime);
        DBManager.get().getVideoDao().insert(v);
    }

    /**
     * Clicks a view and returns the intent it started, or null if none; assertOpens compares that
     * intent's target class.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> page, int id) {
        assertEquals(page.getName(), click(id).getComponent().getClassName());
    }

    @Test
    public void historyStripEntriesAndRevokingConsent() throws InterruptedException {
        long now = System.currentTimeMillis();
        // y is watched earlier than x, so x must come first; update time 0 marks unwatched.mp4 as
        // never watched.
        video(11, "y.mp4", now + 1000);
        video(12, "x.mp4", now + 2000);
        video(13, "unwatched.mp4", 0);
        // Consent is stored as granted so the revoke dialog at the end has something to clear.
        SPUtils.saveCustomBoolean(app, "config", "agreement", true);
        // The custom action with index 3 opens the mine tab.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.ralrelix.player.dg.home").putExtra("index", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        RecyclerView strip = activity.findViewById(R.id.recy_view_history);
        List<String> names = new ArrayList<>();
        // Reads names from attached child views, i.e. what is actually laid out, in display order.
        for (int i = 0; i < strip.getChildCount(); i++) {
            names.add(((TextView) strip.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("x.mp4", "y.mp4", "演示录屏文件"), names);
        // 示例视频那一格被复用给另一个视频时，不留下示例视频的封面
        RecyclerView.ViewHolder demoCell = strip.getChildViewHolder(strip.getChildAt(2));
        ImageView cover = demoCell.itemView.findViewById(R.id.iv_cover);
        // Waits for the demo cover to load, so the null check after rebinding proves the image is
        // cleared, not merely not loaded yet.
        Idle.until(() -> cover.getDrawable() != null);
        // Rebinding the demo cell to position 0 (x.mp4) must drop the demo image; it is then bound
        // back to 2 so the strip matches its data again.
        strip.getAdapter().bindViewHolder(demoCell, 0);
        assertNull(cover.getDrawable());
        strip.getAdapter().bindViewHolder(demoCell, 2);
        // The first cell is x.mp4, the row with videoId 12.
        strip.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(12, ((Video) play.getSerializableExtra("video")).getVideoId());

        assertOpens(MineCollectActivity.class, R.id.iv_mine_collect);
        assertOpens(VideoHistoryActivity.class, R.id.tv_history_more);
        assertOpens(FeedBackActivity.class, R.id.iv_feedback);
        // The privacy entry passes the URL constant as the url extra.
        assertEquals(Constant.URL_PRIVITE, click(R.id.tv_item_3).getStringExtra("url"));
        Intent agreement = click(R.id.tv_item_4);
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // A default of -1 shows whether the type extra was set at all; this entry must send 0.
        assertEquals(0, agreement.getIntExtra("type", -1));
        assertOpens(PermissionRemoveActivity.class, R.id.tv_item_5);
        Intent shared = click(R.id.tv_item_7);
        assertEquals(WebActivity.class.getName(), shared.getComponent().getClassName());
        assertEquals("共享数据清单", shared.getStringExtra("title"));
        Intent local = click(R.id.iv_local);
        assertEquals(FileSelectActivity.class.getName(), local.getComponent().getClassName());
        // The local entry opens file selection with type 0, while the audio tab's import sends
        // type 1.
        assertEquals(0, local.getIntExtra("type", -1));

        // 撤销授权：先点取消（什么都不变），再确认（清除同意记录并关闭页面）
        activity.findViewById(R.id.tv_item_6).performClick();
        // The left button cancels; reading with a default of false means a true result can only
        // come from the stored flag.
        ShadowDialog.getLatestDialog().findViewById(R.id.mc_left).performClick();
        assertTrue(SPUtils.getCustomBoolean(app, "config", "agreement", false));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_item_6).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mc_right).performClick();
        // Reading with a default of true means a false result can only come from a stored false
        // value.
        assertFalse(SPUtils.getCustomBoolean(app, "config", "agreement", true));
        assertTrue(activity.isFinishing());
    }
}
