/*
 * Hosts a FloatingVideo that fills a floating window and starts playing a given Video at once,
 * seeking to its saved progress. The player's close action saves progress, releases all players
 * and destroys the window. Its fill action opens VideoPlayerActivity with the same Video. onPause
 * and onResume forward to whichever player is current.
 */
package com.ralrelix.player.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrelix.player.activity.video.VideoPlayerActivity;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.event.VideoListRefreshEvent;
import com.ralrelix.player.utils.DBUtil;
import com.ralrelix.player.utils.floatUtil.FloatWindow;
import com.ralrelix.player.video.FloatingVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

public class FloatPlayerView extends FrameLayout {
    Video playerVideo;
    FloatingVideo videoPlayer;

    public FloatPlayerView(@NonNull Context context, Video playerVideo) {
        super(context);
        this.playerVideo = playerVideo;
        // init reads playerVideo for the path, title and start position, so it must be assigned
        // first.
        init();
    }

    public FloatPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        videoPlayer = new FloatingVideo(getContext());

        LayoutParams fl = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl.gravity = Gravity.CENTER;
        addView(videoPlayer, fl);

        videoPlayer.setUp(playerVideo.getPath(), false, playerVideo.getFileName());
        videoPlayer.setIsTouchWiget(true);
        // The seek position has to be set before startPlayLogic so playback begins there.
        videoPlayer.setSeekOnStart(playerVideo.getProgress());

        videoPlayer.startPlayLogic();

        videoPlayer.setOnVideoCustomListener(new FloatingVideo.OnVideoCustomListener() {
            @Override
            public void onClose() {
                // Progress is saved first because it reads the position from the player that the
                // release then stops.
                saveProgress();
                GSYVideoManager.releaseAllVideos();
                FloatWindow.destroy();
            }

            @Override
            public void onFill() {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                // NEW_TASK lets the activity start from a context that may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("video", playerVideo);
                getContext().startActivity(intent);
            }
        });
    }

    private void saveProgress() {
        // Only Videos of type 0 have their position stored through DBUtil, after which a
        // VideoListRefreshEvent is posted on the default EventBus.
        if (playerVideo != null && playerVideo.getType() == 0) {
            playerVideo.setProgress(videoPlayer.getCurrentPositionWhenPlaying());
            DBUtil.videoProgress(playerVideo);
            EventBus.getDefault().post(new VideoListRefreshEvent(playerVideo));
        }
    }

    public void onPause() {
        // getCurrentPlayer is used so pause and resume reach whichever player instance is current.
        videoPlayer.getCurrentPlayer().onVideoPause();
    }

    public void onResume() {
        videoPlayer.getCurrentPlayer().onVideoResume();
    }

    public FloatingVideo getVideoPlayer() {
        return videoPlayer;
    }

    public Video getPlayerVideo() {
        return playerVideo;
    }
}
