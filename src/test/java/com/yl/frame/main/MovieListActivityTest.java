/*
 * Tests paged loading in the movie list against a local backend started for each test. The first
 * page must bring 20 items in a two-column grid. A failed second-page request must leave the page
 * counter at 1 so the page can be retried. After the server is back, the list must reach 22 items,
 * and clicking an item opens the web details page for its id.
 */
package com.yl.frame.main;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.base.mclibrary.activity.WebActivity;
import com.yl.frame.Idle;
import com.yl.frame.bean.assembly.MovieBean;
import com.yl.vlibrary.app.UrlCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MovieListActivityTest {
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server on a free port, and its URL becomes the base for all
        // requests.
        server = BackendServer.start(0);
        UrlCenter.setBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesUntilTotalAndOpensDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieListActivity.class)
                .putExtra("type", "1").putExtra("title", "电影").putExtra("readModel", "5");
        MovieListActivity activity = Robolectric.buildActivity(MovieListActivity.class, intent).setup().get();
        Idle.until(() -> activity.movieOneAdapter.getData().size() == 20);
        assertEquals(2, ((GridLayoutManager) activity.recyData.getLayoutManager()).getSpanCount());

        // 滑到底部加载第二页时服务器不在：这一页下次重新请求
        server.stop();
        activity.recyData.measure(0, 0);
        // A layout 100000 px tall shows every row, so the list reaches its end and asks for the
        // next page.
        activity.recyData.layout(0, 0, 1080, 100000);
        shadowOf(Looper.getMainLooper()).idle(); // 请求第二页
        Idle.until(() -> activity.page == 1);
        // The restarted server gets a new port, so the base URL is set again.
        server = BackendServer.start(0);
        UrlCenter.setBaseUrl(server.url());

        // 再滑到底部加载第二页（共 22 部）
        activity.movieOneAdapter.notifyDataSetChanged();
        activity.recyData.measure(0, 0);
        activity.recyData.layout(0, 0, 1080, 100000);
        Idle.until(() -> activity.movieOneAdapter.getData().size() == 22);

        activity.recyData.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), details.getComponent().getClassName());
        int id = ((MovieBean) activity.movieOneAdapter.getItem(0)).id;
        // The details URL is the server base plus the id of the movie taken from the adapter.
        assertEquals(server.url() + "video/details?id=" + id, details.getStringExtra("url"));
    }
}
