/*
 * Drives the now-playing screen end to end. setUp loads the shared fixtures, starts song 0 and
 * opens the audio activity, so each test begins with the demo track playing; tearDown destroys
 * that activity. One test checks transport controls, seeking, track switching and play mode
 * against the player singleton. The other checks collecting, sharing, the playlist dialog and
 * closing, reading results from the database and from the started intents.
 */
package com.ralrelix.player.music.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.R;
import com.ralrelix.player.activity.audio.AudioActivity;
import com.ralrelix.player.dialog.AudioPlayerListDialog;
import com.ralrelix.player.music.MusicTestData;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.storage.db.DBManager;

import com.yl.frame.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.ralrelix.player.music.MusicTestData.LOCAL_TITLE;
import static com.ralrelix.player.music.MusicTestData.idle;
import static com.ralrelix.player.music.MusicTestData.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 正在播放（AudioActivity 中的 PlayFragment）
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PlayFragmentTest {
    private static final String DEMO_TITLE = "示例音频.mp3";
    private ActivityController<AudioActivity> controller;
    private AudioActivity activity;

    @Before
    public void setUp() {
        MusicTestData.setUp();
        // Playback starts before the activity exists, so the fragment's first render should
        // already show the demo title and the playing state.
        AudioPlayer.get().play(0);
        controller = Robolectric.buildActivity(AudioActivity.class).setup();
        activity = controller.get();
        // Flushes main-thread work queued during setup so the views match the playing song before
        // any assertion.
        idle(0);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void controlsPlaySeekSwitchAndMode() {
        assertEquals(DEMO_TITLE, text(R.id.tv_title));
        assertEquals("00:26", text(R.id.tv_total_time));
        ImageView play = activity.findViewById(R.id.iv_play);
        assertTrue(play.isSelected());
        SeekBar seekBar = activity.findViewById(R.id.sb_progress);
        // One second of simulated time lets playback advance, so the bar reads above zero.
        idle(1000);
        assertTrue(seekBar.getProgress() > 0);

        PlayFragment fragment = (PlayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The listener callbacks are called by hand around setProgress to mimic a drag. The seek
        // happens on release, and progress is in milliseconds, so 10000 shows as 00:10.
        fragment.onStartTrackingTouch(seekBar);
        seekBar.setProgress(10000);
        fragment.onStopTrackingTouch(seekBar);
        assertEquals("00:10", text(R.id.tv_current_time));
        assertTrue(AudioPlayer.get().getAudioPosition() >= 10000);

        // Each click toggles playback: the first pauses and clears the selected state, and the
        // second resumes.
        play.performClick();
        assertFalse(play.isSelected());
        assertFalse(AudioPlayer.get().isPlaying());
        play.performClick();
        assertTrue(AudioPlayer.get().isPlaying());

        // With two songs, next from the demo lands on the local song, whose 3000 ms duration
        // formats as 00:03; prev then returns to the demo.
        activity.findViewById(R.id.iv_next).performClick();
        assertEquals(LOCAL_TITLE, text(R.id.tv_title));
        assertEquals("00:03", text(R.id.tv_total_time));
        activity.findViewById(R.id.iv_prev).performClick();
        assertEquals(DEMO_TITLE, text(R.id.tv_title));

        ImageView mode = activity.findViewById(R.id.iv_mode);
        // One click moves to shuffle, shown as drawable level 1 and announced by a toast.
        mode.performClick();
        assertEquals(1, mode.getDrawable().getLevel());
        assertEquals(activity.getString(R.string.mode_shuffle), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectShareListAndBack() {
        activity.findViewById(R.id.iv_collect).performClick();
        // The demo song is row 0 and is the one playing, so the collect button toggles its status
        // from 0 to 1 and back.
        assertEquals(1, DBManager.get().getMusicDao().loadAll().get(0).getCollectStatus());
        activity.findViewById(R.id.iv_collect).performClick();
        assertEquals(0, DBManager.get().getMusicDao().loadAll().get(0).getCollectStatus());

        activity.findViewById(R.id.iv_share).performClick();
        // Sharing opens a chooser that wraps the send intent, whose stream extra must be the
        // playing song's path as a URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(AudioPlayer.get().getPlayMusic().getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.findViewById(R.id.iv_list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AudioPlayerListDialog);
        RecyclerView list = dialog.findViewById(R.id.recy_view);
        // The dialog lists both stored songs, the demo at 0 and the local song at 1; clicking row
        // 1 switches playback.
        assertEquals(2, list.getAdapter().getItemCount());
        item(list, 1).performClick();
        assertEquals(LOCAL_TITLE, text(R.id.tv_title));
        // 删除正在播放之前的一首，仍播放同一首
        item(list, 0).findViewById(R.id.iv_delete).performClick();
        // The delete removes the database row and the dialog's adapter row together.
        List<Music> rows = DBManager.get().getMusicDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(LOCAL_TITLE, AudioPlayer.get().getPlayMusic().getTitle());
        assertEquals(1, list.getAdapter().getItemCount());

        dialog.dismiss();
        // The dialog is dismissed first, then back finishes the activity.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
