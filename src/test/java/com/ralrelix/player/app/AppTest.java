/*
 * Checks what starting the real application does: the playback service is started, and exactly one
 * demo video and one demo audio row are written to the database. Calling onCreate again must leave
 * both counts at one, so a second start adds no duplicates.
 */
package com.ralrelix.player.app;

import android.app.Application;

import com.ralrelix.player.bean.Video;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.PlayService;
import com.ralrelix.player.storage.db.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// 组件启动（真实 Application 运行 App.onCreate）：数据库、首次运行的示例视频和音频、音频服务
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void componentStartAddsDemoMediaOnceAndStartsAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        // The service start is recorded on the shadow application while the application is
        // created, before the test body runs.
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        checkDemoRows(app);

        // 再次启动组件：不重复写入示例数据
        App.getInstance().onCreate(app);
        checkDemoRows(app);
    }

    /**
     * The demo video has type 2 and an android.resource path inside this package rather than a
     * storage path.
     */
    private static void checkDemoRows(Application app) {
        List<Video> videos = DBManager.get().getVideoDao().loadAll();
        assertEquals(1, videos.size());
        assertEquals("演示录屏文件", videos.get(0).getFileName());
        assertEquals(2, videos.get(0).getType());
        assertTrue(videos.get(0).getPath().startsWith("android.resource://" + app.getPackageName() + "/"));
        List<Music> musics = DBManager.get().getMusicDao().loadAll();
        assertEquals(1, musics.size());
        assertEquals("示例音频.mp3", musics.get(0).getTitle());
    }
}
