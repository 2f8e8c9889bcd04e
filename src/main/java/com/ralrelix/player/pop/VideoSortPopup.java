/*
 * Shows the video sort choices as a popup and reports the one picked. The constructor inflates the
 * layout and marks the option matching sortType as selected, in the primary color. It gives every
 * option a click handler that passes the option's type and visible label to the listener, then
 * closes the popup. setOnSortChangeListener must be called before the user taps an option, because
 * the handler calls the listener without a check.
 */
package com.ralrelix.player.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrelix.player.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 视频排序选择
 */
public class VideoSortPopup extends BasePopupWindow {
    OnSortChangeListener onSortChangeListener;

    public VideoSortPopup(Context context, int sortType) {
        super(context);
        setContentView(R.layout.pop_video_sort);
        //排序方式：1=默认；2=时间；3=文件大小；4=文件名；5=最近观看
        int[] ids = {R.id.tv_sort_all, R.id.tv_sort_time, R.id.tv_sort_size, R.id.tv_sort_name, R.id.tv_sort_recent_watch};
        for (int i = 0; i < ids.length; i++) {
            // The type is the array index plus one, so index 2 gives type 3 and tv_sort_size; a
            // sortType outside 1 to 5 highlights nothing.
            int type = i + 1;
            TextView tv = findViewById(ids[i]);
            if (type == sortType) {
                tv.setSelected(true);
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            tv.setOnClickListener(v -> {
                onSortChangeListener.onSortChange(type, tv.getText().toString());
                dismiss();
            });
        }
    }

    public void setOnSortChangeListener(OnSortChangeListener onSortChangeListener) {
        this.onSortChangeListener = onSortChangeListener;
    }

    public interface OnSortChangeListener {
        void onSortChange(int type, String text);
    }
}
