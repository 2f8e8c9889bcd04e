/*
 * Tests the audio tab of the main page, using MusicTestData for setup, idling and item lookup; the
 * list starts with two tracks, the sample audio and a local title. Tapping an item opens the audio
 * page and starts the shared AudioPlayer, after which the mini player bar shows the track, toggles
 * play, steps next/previous with wrap-around and cycles the play mode kept in Preferences. Other
 * tests cover confirm-then-collect and confirm-then-delete, the first device scan importing only
 * .mp3 paths, and importing files returned from the file picker.
 */
package com.ralrelix.player.music;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.DeviceMedia;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.MainActivity;
import com.ralrelix.player.activity.audio.AudioActivity;
import com.ralrelix.player.activity.file.FileSelectActivity;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.music.storage.preference.Preferences;
import com.ralrelix.player.storage.db.DBManager;
import com.yl.vlibrary.app.LConstant;

import com.yl.frame.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ralrelix.player.music.MusicTestData.LOCAL_TITLE;
import static com.ralrelix.player.music.MusicTestData.idle;
import static com.ralrelix.player.music.MusicTestData.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 音频列表（AudioFragment 在 MainActivity 第1页）
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AudioFragmentTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Prepares the music data these tests count on; the first test expects two list items
        // after it.
        MusicTestData.setUp();
    }

    /**
     * Kept so tearDown can destroy the activity; a test that destroys it itself sets it to null so
     * it is not destroyed twice.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    private MainActivity launch() {
        // Extra index 1 selects the audio tab.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup();
        idle(0);
        return controller.get();
    }

    private List<String> dbTitles() {
        List<String> titles = new ArrayList<>();
        for (Music m : DBManager.get().getMusicDao().loadAll()) titles.add(m.getTitle());
        return titles;
    }

    @Test
    public void playAnItemAndDriveTheMiniPlayer() {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recy_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View miniPlayer = activity.findViewById(R.id.ll_player);
        // The mini player is hidden while nothing is playing.
        assertEquals(View.GONE, miniPlayer.getVisibility());

        // Row 1 is the local track, as the title check below shows.
        item(list, 1).performClick();
        assertEquals(AudioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle(1000);
        assertTrue(AudioPlayer.get().isPlaying());

        // The bar is checked after a pause/resume cycle, which gives the page its resume step to
        // refresh it.
        controller.pause().resume();
        assertEquals(View.VISIBLE, miniPlayer.getVisibility());
        TextView name = activity.findViewById(R.id.tv_player_name);
        assertEquals(LOCAL_TITLE, name.getText().toString());

        ImageView status = activity.findViewById(R.id.iv_player_status);
        // The status icon's selected state follows playback: selected while playing.
        assertTrue(status.isSelected());
        status.performClick();
        assertFalse(status.isSelected());
        assertFalse(AudioPlayer.get().isPlaying());
        status.performClick();
        assertTrue(status.isSelected());
        assertTrue(AudioPlayer.get().isPlaying());

        // 列表循环：最后一首的下一首回到第一首
        activity.findViewById(R.id.iv_player_next).performClick();
        // From the local track, next wraps to the sample audio and previous comes back.
        assertEquals("示例音频.mp3", name.getText().toString());
        activity.findViewById(R.id.iv_player_prev).performClick();
        assertEquals(LOCAL_TITLE, name.getText().toString());

        ImageView mode = activity.findViewById(R.id.iv_player_mode);
        // Starting from mode 0, taps give 1 (shuffle), 2 (repeat one), then 0 (loop) again; the
        // icon's drawable level equals the mode number.
        int[] modes = {1, 2, 0};
        int[] toasts = {R.string.mode_shuffle, R.string.mode_one, R.string.mode_loop};
        for (int i = 0; i < 3; i++) {
            mode.performClick();
            assertEquals(modes[i], Preferences.getPlayMode());
            assertEquals(modes[i], mode.getDrawable().getLevel());
            assertEquals(app.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }

        // 页面关闭后，播放器换歌不再回调到已销毁的页面
        controller.destroy();
        // Cleared so tearDown does not destroy the activity a second time.
        controller = null;
        // next changes the track, but the label must keep LOCAL_TITLE, showing the destroyed page
        // gets no more callbacks.
        AudioPlayer.get().next();
        assertEquals(LOCAL_TITLE, name.getText().toString());
    }

    @Test
    public void collectAndRemoveAfterConfirmation() {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recy_view);

        // Collect waits for the delayed confirm dialog; after confirming, the second database row
        // has collect status 1, assuming database order matches list order.
        item(list, 1).findViewById(R.id.iv_collect).performClick();
        idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();
        assertEquals(1, DBManager.get().getMusicDao().loadAll().get(1).getCollectStatus());

        // Deleting row 1 after confirmation leaves only the sample audio, in both the database and
        // the adapter.
        item(list, 1).findViewById(R.id.iv_delete).performClick();
        idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();
        assertEquals(Arrays.asList("示例音频.mp3"), dbTitles());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void firstScanImportsTheDevicesMp3Files() {
        shadowOf(app).grantPermissions(LConstant.getStorePermission());
        // Only the .mp3 is imported, added after the existing two tracks; the .m4a is skipped.
        DeviceMedia.register("/sdcard/Music/海阔天空.mp3", "/sdcard/Music/录音.m4a");
        MainActivity activity = launch();
        assertEquals(Arrays.asList("示例音频.mp3", LOCAL_TITLE, "海阔天空.mp3"), dbTitles());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recy_view)).getAdapter().getItemCount());
    }

    @Test
    public void importAddsTheSelectedFiles() {
        shadowOf(app).grantPermissions(LConstant.getStorePermission());
        MainActivity activity = launch();
        // The add button opens file selection with type 1, the audio type.
        activity.findViewById(R.id.tv_add).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileSelectActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(1, request.getIntExtra("type", 0));

        // One picked file is handed back in the list extra as if the picker had finished with
        // RESULT_OK.
        ArrayList<FileBean> picked = new ArrayList<>(Arrays.asList(new FileBean(7, "七里香.mp3", "/sdcard/Music/七里香.mp3", 2048, 1700000000L, 4000)));
        shadowOf(activity).receiveResult(request, MainActivity.RESULT_OK, new Intent().putExtra("list", picked));
        assertTrue(dbTitles().contains("七里香.mp3"));
        // After import the adapter count follows the database count.
        assertEquals(dbTitles().size(), ((RecyclerView) activity.findViewById(R.id.recy_view)).getAdapter().getItemCount());
    }
}
