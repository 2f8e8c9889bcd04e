/*
 * Tests the link tab of the main page: empty input shows a toast, stream URLs open the player,
 * other web pages open a web activity, and an ftp link shows an invalid-link toast. Every
 * submitted text, valid or not, is put on the history list newest first; with no history the list
 * shows a sample entry that plays a sample URL. The shadow activity records started intents, and
 * each check pops the next one.
 */
package com.ralrelix.player.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.mclibrary.activity.WebActivity;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.MainActivity;
import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.bean.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// 链接播放（MainActivity 第2页）：媒体地址播放、其它网页打开网页、无效链接与空输入的提示、播放记录与示例链接
@RunWith(RobolectricTestRunner.class)
public class LinkFragmentTest {

    @Test
    public void linkPlaysOpensPageOrSaysInvalidAndKeepsHistory() {
        // Extra index 2 selects the link tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView history = activity.findViewById(R.id.recy_data);
        EditText link = activity.findViewById(R.id.et_link);
        TextView play = activity.findViewById(R.id.tv_player);

        // 无记录时列出示例视频，点它播放示例链接
        assertEquals("示例视频", ((TextView) item(history).findViewById(R.id.tv_data)).getText().toString());
        // Clicking the sample entry plays its URL, which becomes the oldest history row asserted
        // at the end.
        item(history).performClick();
        assertEquals("http://video.example/profile/upload/video/default1.mp4", played(shadow));

        // With the field empty, only a toast appears and no activity starts.
        play.performClick();
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        // Both an https .m3u8 and an rtmp address count as playable and go straight to the player.
        for (String url : new String[]{"https://cdn.example/live/a.m3u8", "rtmp://live.example/app/stream"}) {
            link.setText(url);
            play.performClick();
            assertEquals(url, played(shadow));
        }

        // An https URL without a media suffix opens in the web activity, passed as the url extra.
        link.setText("https://www.example.com/page");
        play.performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/page", web.getStringExtra("url"));

        // ftp is rejected with a toast, yet the history below shows it was still stored.
        link.setText("ftp://files.example/a.mp4");
        play.performClick();
        assertEquals("请输入有效链接", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        // 播放记录：最新的在前
        assertEquals(Arrays.asList("ftp://files.example/a.mp4", "https://www.example.com/page", "rtmp://live.example/app/stream",
                "https://cdn.example/live/a.m3u8", "http://video.example/profile/upload/video/default1.mp4"),
                ((com.ralrelix.player.adapter.LinkHistoryAdapter) history.getAdapter()).getData());
        // The first row on screen matches the newest entry, so the drawn order is the adapter
        // order.
        assertEquals("ftp://files.example/a.mp4", ((TextView) item(history).findViewById(R.id.tv_data)).getText().toString());
    }

    /**
     * Idles first so pending adapter updates are laid out; fails with a null holder if position 0
     * is not laid out.
     */
    private static android.view.View item(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Pops the next started intent, requires it to target the player page and returns the path of
     * the Video in its video extra.
     */
    private static String played(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return ((Video) intent.getSerializableExtra("video")).getPath();
    }
}
