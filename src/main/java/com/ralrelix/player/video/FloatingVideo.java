/*
 * A small player for the floating window, built on the standard player with its own layout. init
 * wires the play button to the base start handling and forwards close and fill taps to a listener.
 * That listener must be set before those buttons are tapped, because it is called without a check.
 */
package com.ralrelix.player.video;

import android.content.Context;

import com.ralrelix.player.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 悬浮窗里的小播放器
 */
public class FloatingVideo extends StandardGSYVideoPlayer {
    OnVideoCustomListener onVideoCustomListener;

    public FloatingVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_floating_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Reuses the base player's own start-icon click handling.
        findViewById(R.id.iv_player_status).setOnClickListener(v -> clickStartIcon());
        findViewById(R.id.iv_close).setOnClickListener(v -> onVideoCustomListener.onClose());
        findViewById(R.id.iv_fill).setOnClickListener(v -> onVideoCustomListener.onFill());
    }

    public void setOnVideoCustomListener(OnVideoCustomListener onVideoCustomListener) {
        this.onVideoCustomListener = onVideoCustomListener;
    }

    public interface OnVideoCustomListener {
        void onClose();

        void onFill();
    }
}
