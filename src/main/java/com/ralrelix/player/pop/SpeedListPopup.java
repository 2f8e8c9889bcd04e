/*
 * A popup listing six fixed playback speeds, with the current speed passed to the adapter. Tapping
 * a row reports that speed to the listener and closes the popup.
 */
package com.ralrelix.player.pop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.player.R;
import com.ralrelix.player.adapter.PopSpeedListAdapter;

import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

/**
 * 倍速选择，当前倍速高亮
 */
public class SpeedListPopup extends BasePopupWindow {
    /**
     * Must be set before a row is tapped, because the click handler calls it directly.
     */
    OnChangeListener onChangeListener;

    public SpeedListPopup(Context context, float speed, boolean isLand) {
        super(context);
        setContentView(R.layout.pop_speed_list);
        // The speeds run from 0.5 to 2 in ascending order, and position i maps to the i-th value;
        // for example, position 3 reports 1.25.
        PopSpeedListAdapter adapter = new PopSpeedListAdapter(Arrays.asList(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f));
        adapter.setSpeedNow(speed);
        adapter.setOnItemClickListener((a, view, position) -> {
            onChangeListener.onChange(adapter.getItem(position));
            dismiss();
        });
        RecyclerView recyView = findViewById(R.id.recy_view);
        recyView.setLayoutManager(new LinearLayoutManager(context));
        recyView.setAdapter(adapter);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(float speed);
    }
}
