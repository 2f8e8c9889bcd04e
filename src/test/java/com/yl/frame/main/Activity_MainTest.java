/*
 * Checks that the main screen builds one view per entry in the app config's home array, with a
 * list component first and a video list second. It also checks that clicking the list item with
 * route 22 opens the teamwork settings screen.
 */
package com.yl.frame.main;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.ralrelix.player.view.VideoPlayerListView;
import com.yl.frame.R;
import com.yl.frame.main.setting.Activity_Teamwork;
import com.yl.frame.view.assembly.YXListView;
import com.yl.vlibrary.app.LApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_MainTest {

    @Test
    public void buildsConfiguredComponentsAndOpensRoute() {
        Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
        LinearLayout llContent = activity.findViewById(R.id.ll_content);
        JSONArray home = LApp.getInstance().getConfig().getJSONArray("home");
        assertEquals(home.size(), llContent.getChildCount());
        assertTrue(llContent.getChildAt(0) instanceof YXListView);
        assertTrue(llContent.getChildAt(1) instanceof VideoPlayerListView);

        // 列表组件中打开用户协议（路由 22）的那一项
        JSONArray items = home.getJSONObject(0).getJSONObject("data").getJSONArray("list");
        int index = -1;
        // If several items match, the last one wins; with no match, index stays -1 and the click
        // below fails.
        for (int i = 0; i < items.size(); i++)
            if (items.getJSONObject(i).getIntValue("targetType") == 22) index = i;
        // The test takes the child index in this frame to match the item's index in the config
        // list.
        ViewGroup flContent = llContent.getChildAt(0).findViewById(R.id.fl_content);
        flContent.getChildAt(index).performClick();
        assertEquals(Activity_Teamwork.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
