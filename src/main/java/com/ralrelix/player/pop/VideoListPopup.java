/*
 * A popup for picking one video from a list, using a landscape or portrait layout depending on
 * isLand. It shows the total count, passes the current position to the adapter and scrolls to it.
 * On a tap, it hands the chosen video and its index to the listener and then closes.
 */
package com.ralrelix.player.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.R;
import com.ralrelix.player.adapter.PopVideoListAdapter;
import com.ralrelix.player.bean.Video;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选集列表，横屏时在左侧显示
 */
public class VideoListPopup extends BasePopupWindow {
    /**
     * Called directly by the item click handler, so it has to be set before a row is tapped.
     */
    OnChangeListener onChangeListener;

    public VideoListPopup(Context context, List<Video> videos, int position, boolean isLand) {
        super(context);
        // Both layouts need tv_total_num, iv_close and recy_view, since the same IDs are looked up
        // either way.
        setContentView(isLand ? R.layout.pop_video_list_land : R.layout.pop_video_list);
        ((TextView) findViewById(R.id.tv_total_num)).setText("共" + videos.size() + "个视频");
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        PopVideoListAdapter adapter = new PopVideoListAdapter(videos);
        adapter.setPlayerPosition(position);
        adapter.setOnItemClickListener((a, view, i) -> {
            // Reports the adapter's item at the tapped index together with that index, so the
            // receiver knows which entry was picked.
            onChangeListener.onChange(adapter.getItem(i), i);
            dismiss();
        });
        RecyclerView recyView = findViewById(R.id.recy_view);
        recyView.setLayoutManager(new LinearLayoutManager(context));
        recyView.setAdapter(adapter);
        // Clamped so that a negative position scrolls to the first row.
        recyView.scrollToPosition(Math.max(position, 0));
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(Video video, int position);
    }
}
