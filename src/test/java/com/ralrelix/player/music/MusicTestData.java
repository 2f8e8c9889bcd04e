/*
 * Prepares the shared music fixtures for the player tests. setUp inserts one extra local song,
 * registers a media entry for every stored song's path using its duration and zero delay, and then
 * initialises the player. idle advances the main looper, and item returns a list row once it has
 * been laid out.
 */
package com.ralrelix.player.music;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.AudioPlayer;
import com.ralrelix.player.storage.db.DBManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

// 测试辅助：应用启动时写入的示例音频之外再放一首本地歌曲，登记两者的媒体信息，重置播放器
public class MusicTestData {
    public static final String LOCAL_TITLE = "晴天.mp3";

    public static void setUp() {
        Music m = new Music();
        m.setSongId(100);
        m.setTitle(LOCAL_TITLE);
        m.setPath("/sdcard/Music/" + LOCAL_TITLE);
        m.setDuration(3000);
        DBManager.get().getMusicDao().insert(m);
        for (Music music : DBManager.get().getMusicDao().loadAll()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getPath()),
                    new ShadowMediaPlayer.MediaInfo((int) music.getDuration(), 0));
        }
        // Called last, once every stored path has media info that the shadow player can prepare.
        AudioPlayer.get().init(RuntimeEnvironment.getApplication());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static View item(RecyclerView recyclerView, int position) {
        // Runs pending main-thread work first so the list has bound its rows; for an unbound
        // position the holder is null and the call throws a NullPointerException.
        idle(0);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }
}
