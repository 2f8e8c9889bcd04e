/*
 * Extends the GSY standard player with its own layouts for the player, the volume dialog and the
 * progress dialog, plus a row of extra controls. The status icon uses the base start/pause logic.
 * Every other extra control forwards its click to one OnVideoCustomListener set by the caller.
 * When playback moves into a fullscreen player, or state is taken from a FloatingVideo, the
 * listener, the speed label and the visibility of the hidden controls are copied across, so the
 * new view behaves like this one.
 */
package com.ralrelix.player.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrelix.player.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class CustomVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * These stay null until initView runs from init; every click handler and override below reads
     * them.
     */
    ImageView ivPlayerStatus, ivPlayerPrev, ivPlayerNext, ivShare, ivShot, ivWindow;
    TextView tvVideoList, tvSpeed;

    /**
     * The receiver for all extra control clicks except the status icon; while it is null those
     * clicks do nothing.
     */
    OnVideoCustomListener onVideoCustomListener;


    public CustomVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideoPlayer(Context context) {
        super(context);
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The base class inflates this layout, so it must contain every id looked up in initView, or
     * the setOnClickListener calls there will throw.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_video_standard;
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        // super.init comes first so the layout exists before initView looks up its views.
        initView();
    }

    private void initView() {
        ivPlayerStatus = findViewById(R.id.iv_player_status);
        ivPlayerPrev = findViewById(R.id.iv_player_prev);
        ivPlayerNext = findViewById(R.id.iv_player_next);
        tvVideoList = findViewById(R.id.tv_video_list);
        tvSpeed = findViewById(R.id.tv_speed);
        ivShare = findViewById(R.id.iv_share);
        ivShot = findViewById(R.id.iv_shot);
        ivWindow = findViewById(R.id.iv_window);

        // The status icon goes straight to the base start/pause handling, not through the
        // listener.
        ivPlayerStatus.setOnClickListener((v) -> clickStartIcon());

        tvVideoList.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onShowVideoList(tvVideoList);
            }
        });
        ivPlayerPrev.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onPrev();
            }
        });
        ivPlayerNext.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onNext();
            }
        });
        tvSpeed.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onSpeed(tvSpeed);
            }
        });
        ivShare.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onShare();
            }
        });
        ivShot.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onShot();
            }
        });
        ivWindow.setOnClickListener((v) -> {
            if (onVideoCustomListener != null) {
                onVideoCustomListener.onWindow();
            }
        });
    }


    @Override
    protected void setStateAndUi(int state) {
        // The base UI update runs first, then the icon's selected flag is set on top of it.
        super.setStateAndUi(state);
        // 状态2时取消选中，其余状态均选中
        if (state == 2) {
            ivPlayerStatus.setSelected(false);
        } else {
            ivPlayerStatus.setSelected(true);
        }
    }

    @Override
    protected int getVolumeLayoutId() {
        return R.layout.layout_custom_video_volume_dialog;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.layout_custom_video_progress_dialog;
    }


    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Both players are cast to CustomVideoPlayer, so each side must be one; the speed label is
        // copied here because the base cloning does not touch it.
        super.cloneParams(from, to);
        ((CustomVideoPlayer) to).tvSpeed.setText(((CustomVideoPlayer) from).tvSpeed.getText());
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player is a separate instance, so the listeners, speed text and
        // visibility of the list, screenshot and share controls and their labels are copied to it;
        // without this, hidden controls would reappear and clicks in fullscreen would be ignored.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null) {
            CustomVideoPlayer customVideoPlayer = (CustomVideoPlayer) player;
            customVideoPlayer.setOnVideoCustomListener(onVideoCustomListener);
            customVideoPlayer.setGSYStateUiListener(getGSYStateUiListener());
            customVideoPlayer.tvSpeed.setText(tvSpeed.getText());
            customVideoPlayer.tvVideoList.setVisibility(tvVideoList.getVisibility());
            customVideoPlayer.ivShot.setVisibility(ivShot.getVisibility());
            customVideoPlayer.ivShare.setVisibility(ivShare.getVisibility());
            customVideoPlayer.findViewById(R.id.tv_shot).setVisibility(ivShot.getVisibility());
            customVideoPlayer.findViewById(R.id.tv_share).setVisibility(ivShare.getVisibility());
        }
        return player;
    }

    /**
     * Hides the list, screenshot and share controls; startWindowFullscreen copies these
     * visibilities so a fullscreen view hides them too.
     */
    public void setOnlineVideo() {
        //播放网络视频
        tvVideoList.setVisibility(GONE);
        ivShot.setVisibility(GONE);
        ivShare.setVisibility(GONE);
        //图标旁的文字一起隐藏
        findViewById(R.id.tv_shot).setVisibility(GONE);
        findViewById(R.id.tv_share).setVisibility(GONE);
    }

    //设置为播放surface
    public void setSurfaceToPlay() {
        // Puts this view's texture view back, registers it with the video manager through
        // setLastListener, then checkoutState brings the UI in line with the current playback.
        addTextureView();
        getGSYVideoManager().setLastListener(this);
        checkoutState();
    }

    public void cloneState(FloatingVideo floatingVideo) {
        // The FloatingVideo is the source for cloneParams, so its cast there succeeds only if it
        // is a CustomVideoPlayer.
        cloneParams(floatingVideo, this);
    }

    public void setOnVideoCustomListener(OnVideoCustomListener onVideoCustomListener) {
        this.onVideoCustomListener = onVideoCustomListener;
    }

    public interface OnVideoCustomListener {
        void onShowVideoList(View view);
        void onPrev();
        void onNext();
        void onShare();
        void onSpeed(View view);
        void onShot();
        void onWindow();
    }
}
