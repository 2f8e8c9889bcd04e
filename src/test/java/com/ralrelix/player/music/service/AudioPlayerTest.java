/*
 * Exercises the player singleton's play-mode and delete logic against four stored songs, song0 to
 * song3, each registered with the shadow media player at 3000 ms. setUp initialises the cache and
 * the database before inserting rows, and initialises the player only after that. Each test picks
 * a mode through saved preferences and starts a song. It then steps with next, prev, simulated
 * completion or delete, and checks the playing title or index.
 */
package com.ralrelix.player.music.service;

import android.app.Application;
import android.os.Looper;

import com.ralrelix.player.music.enums.PlayModeEnum;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.storage.preference.Preferences;
import com.ralrelix.player.music.utils.AppCache;
import com.ralrelix.player.storage.db.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerTest {
    /**
     * Taken when the test instance is built; setUp initialises this same instance for each test.
     */
    private final AudioPlayer player = AudioPlayer.get();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppCache.get().init(app);
        DBManager.get().init(app);
        for (int i = 0; i < 4; i++) {
            Music m = new Music();
            m.setSongId(i);
            m.setTitle("song" + i);
            m.setPath("/sdcard/Music/song" + i + ".mp3");
            m.setDuration(3000);
            DBManager.get().getMusicDao().insert(m);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        player.init(app);
    }

    private void playAndIdle(int position) {
        player.play(position);
        // Running queued main-thread work lets the shadow player finish preparing before the
        // playing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
    }

    private String playing() {
        return player.getPlayMusic().getTitle();
    }

    @Test
    public void loopModeGoesRoundTheList() {
        Preferences.savePlayMode(PlayModeEnum.LOOP.value());
        playAndIdle(3);
        // In loop mode the list wraps both ways: next from 3 gives song0, and prev from 0 gives
        // song3.
        player.next();
        assertEquals("song0", playing());
        player.prev();
        assertEquals("song3", playing());
        // 播完自动下一首
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("song0", playing());
    }

    @Test
    public void shuffleModePicksAnotherSong() {
        Preferences.savePlayMode(PlayModeEnum.SHUFFLE.value());
        playAndIdle(1);
        Set<Integer> seen = new HashSet<>();
        // Across 30 alternating next and prev calls, every step must change the index, and more
        // than two of the four indexes must appear.
        for (int i = 0; i < 30; i++) {
            int before = player.getPlayPosition();
            if (i % 2 == 0) player.next(); else player.prev();
            assertNotEquals(before, player.getPlayPosition());
            seen.add(player.getPlayPosition());
        }
        assertTrue(seen.size() > 2);
    }

    @Test
    public void singleModeRepeatsOnCompletionButNextMovesOn() {
        Preferences.savePlayMode(PlayModeEnum.SINGLE.value());
        playAndIdle(2);
        // 3100 ms passes the 3000 ms track, yet single mode restarts song2 instead of advancing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("song2", playing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // Manual next and prev still step through the list in single mode: from 2 to 3, then back
        // twice to 1.
        player.next();
        assertEquals("song3", playing());
        player.prev();
        player.prev();
        assertEquals("song1", playing());
    }

    @Test
    public void deleteKeepsTheRightSongPlaying() {
        playAndIdle(2);
        // 删除之后的歌曲：不变
        player.delete(3);
        assertEquals(2, player.getPlayPosition());
        assertEquals("song2", playing());
        // 删除之前的歌曲：下标前移
        player.delete(0);
        assertEquals(1, player.getPlayPosition());
        assertEquals("song2", playing());
        // 删除正在播放的：播放同一位置的下一首（已是最后则回到第一首）
        player.delete(1);
        // After the two earlier deletes the list is song1, song2, with song2 at index 1. Removing
        // it leaves index 1 past the end, so playback wraps to song1.
        assertEquals("song1", playing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertEquals(1, DBManager.get().getMusicDao().loadAll().size());
        // Deleting also removes the database row, leaving one row and one list entry.
        assertEquals(1, player.getMusicList().size());
    }
}
