package com.yl.frame.test;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.frame.R;
import com.yl.frame.app.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class App_Test_01Test {

    @Test
    public void toolGridItemOpensItsRouteEmptyItemDoesNothing() {
        // 配置包含剪辑模块时，工具入口打开剪辑的页面
        Constant.incloudModule.add("剪辑A001");
        App_Test_01 activity = Robolectric.buildActivity(App_Test_01.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        assertEquals(20, recyclerView.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);

        View first = recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("尺寸裁剪", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".cut.photoscan", intent.getAction());
        assertEquals("sizing", intent.getStringExtra("type"));

        // “无”（路由 0）不打开任何页面
        View none = recyclerView.findViewHolderForAdapterPosition(15).itemView;
        assertEquals("无", ((TextView) none.findViewById(R.id.tv_name)).getText().toString());
        none.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
