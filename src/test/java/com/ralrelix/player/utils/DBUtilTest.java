/*
 * Checks DBUtil's storage rules for videos and audio against the database. setUp imports videos 1
 * to 3. The tests cover duplicate imports, collection order and removal, watch-history order,
 * limit and removal, and deletion. Rows are found by video id through a full table scan.
 */
package com.ralrelix.player.utils;

import android.app.Application;

import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.storage.db.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBUtilTest {

    @Before
    public void setUp() {
        DBManager.get().init(RuntimeEnvironment.getApplication());
        DBUtil.videoAdd(Arrays.asList(file(1), file(2), file(3)));
    }

    private static FileBean file(int id) {
        // For id n the bean gets size 1000n and 5000n as its last value; all beans share one
        // modified time.
        return new FileBean(id, "v" + id + ".mp4", "/sdcard/v" + id + ".mp4", 1000 * id, 1700000000L, 5000 * id);
    }

    private static List<Video> all() {
        return DBManager.get().getVideoDao().loadAll();
    }

    private static Video video(long videoId) {
        for (Video v : all()) {
            if (v.getVideoId() == videoId) return v;
        }
        // Returns null when no row matches, which the delete test relies on.
        return null;
    }

    // DBUtil 记的是真实的 System.currentTimeMillis；Robolectric 的 SystemClock.sleep 只拨模拟时钟，不会让它前进
    private static void tick() {
        long now = System.currentTimeMillis();
        while (System.currentTimeMillis() == now) {
            Thread.yield();
        }
    }

    @Test
    public void importingSameMediaTwiceKeepsOneRow() {
        // Video 2 already exists, so only video 4 adds a row: 3 plus 1 gives 4, and video 2 keeps
        // its path.
        DBUtil.videoAdd(Arrays.asList(file(2), file(4)));
        assertEquals(4, all().size());
        assertEquals("/sdcard/v2.mp4", video(2).getPath());

        // Both the duplicate inside one call and the repeated call collapse to a single music row.
        DBUtil.audioAdd(Arrays.asList(file(7), file(7)));
        DBUtil.audioAdd(Collections.singletonList(file(7)));
        assertEquals(1, DBManager.get().getMusicDao().count());
    }

    @Test
    public void collectionListIsNewestFirstAndUncollectRemoves() {
        DBUtil.videoCollectAdd(Collections.singletonList(video(1)));
        // The wait gives the two collect times different milliseconds, so newest-first order is
        // decided.
        tick();
        DBUtil.videoCollectAdd(Collections.singletonList(video(3)));
        List<Video> list = DBUtil.videoCollectList();
        // Collected later, video 3 comes first.
        assertEquals(Arrays.asList(3L, 1L), Arrays.asList(list.get(0).getVideoId(), list.get(1).getVideoId()));
        assertTrue(DBUtil.isVideoCollect(3));

        DBUtil.videoCollectDelete(Collections.singletonList(video(3)));
        assertEquals(1, DBUtil.videoCollectList().size());
        assertFalse(DBUtil.isVideoCollect(3));
    }

    @Test
    public void historyOrderedByLastWatchWithLimitAndDeletionKeepsVideo() {
        DBUtil.videoProgress(video(2));
        tick();
        DBUtil.videoProgress(video(1));
        tick();
        // Rewatching video 2 makes it the latest, so a limit of 1 returns it. A limit of -1
        // returns both watched videos and leaves out the never-watched video 3.
        DBUtil.videoProgress(video(2));
        List<Video> history = DBUtil.videoHistoryList(1);
        assertEquals(1, history.size());
        assertEquals(2, history.get(0).getVideoId());
        assertEquals(2, DBUtil.videoHistoryList(-1).size());

        DBUtil.videoHistoryDelete(Collections.singletonList(video(2)));
        assertEquals(1, DBUtil.videoHistoryList(-1).size());
        // Removing from history leaves the video table at three rows.
        assertEquals(3, all().size());
    }

    @Test
    public void deleteRemovesVideo() {
        DBUtil.videoDelete(Collections.singletonList(video(1)));
        assertEquals(2, all().size());
        assertEquals(null, video(1));
    }
}
