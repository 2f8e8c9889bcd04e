/*
 * Sets up a RecyclerView as a vertical list, installing a default LinearLayoutManager before the
 * adapter is attached.
 */
package com.yl.vlibrary.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {
    //竖向列表
    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
