/*
 * A popup offering a collect toggle and a delete option for one video; each option calls the
 * OnEditListener and then dismisses the popup.
 */
package com.ralrelix.player.pop;

import android.content.Context;
import android.widget.TextView;

import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;

import razerdp.basepopup.BasePopupWindow;

/**
 * 视频操作：收藏/取消收藏、删除
 */
public class VideoEditPopup extends BasePopupWindow {
    /**
     * Must be set before either option is tapped, because both handlers call it directly.
     */
    OnEditListener onEditListener;

    public VideoEditPopup(Context context, Video video) {
        super(context);
        setContentView(R.layout.pop_video_edit);
        TextView tvCollect = findViewById(R.id.tv_collect);
        // A collect status of 1 shows the cancel label. The popup only picks the label; the
        // listener performs the actual toggle.
        tvCollect.setText(video.getCollectStatus() == 1 ? "取消收藏" : "收藏");
        tvCollect.setOnClickListener(v -> {
            onEditListener.onCollect();
            dismiss();
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            onEditListener.onDelete();
            dismiss();
        });
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public interface OnEditListener {
        void onCollect();

        void onDelete();
    }
}
