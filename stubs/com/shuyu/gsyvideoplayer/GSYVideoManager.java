// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served here): owns the one android.media.MediaPlayer
// that plays and the player view it reports to (the fullscreen copy takes it over while it shows).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager sInstance = new GSYVideoManager();
    private MediaPlayer mMediaPlayer;
    private GSYBaseVideoPlayer mListener;
    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();
    private Context mRawContext;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        mOptionModelList = optionModelList;
    }

    //android.resource:// 地址通过 context 打开
    public void enableRawPlay(Context context) {
        mRawContext = context.getApplicationContext();
    }

    public void setLastListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return mListener;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    //为 listener 新建播放器，之前的播放界面回到初始状态
    public MediaPlayer prepare(GSYBaseVideoPlayer listener, String url) throws IOException {
        if (mListener != null && mListener != listener) {
            mListener.release();
        }
        releaseMediaPlayer();
        mListener = listener;
        mMediaPlayer = new MediaPlayer();
        if (mRawContext != null && url.startsWith("android.resource")) {
            mMediaPlayer.setDataSource(mRawContext, Uri.parse(url));
        } else {
            mMediaPlayer.setDataSource(url);
        }
        return mMediaPlayer;
    }

    //选项 seek-at-start：开始播放的位置
    public long getSeekAtStart() {
        // Only seek-at-start is read from the options here, while the library passes each option
        // to its IJK player.
        for (VideoOptionModel model : mOptionModelList) {
            if ("seek-at-start".equals(model.name)) {
                return model.valueInt;
            }
        }
        return 0;
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        mListener = null;
    }

    public static void releaseAllVideos() {
        if (sInstance.mListener != null) {
            sInstance.mListener.release();
        }
    }

    //关闭全屏播放，返回是否处于全屏
    public static boolean backFromWindowFull(Context context) {
        // The context is cast straight to Activity, while the library first unwraps a
        // ContextWrapper to find the activity, so a wrapped context throws here.
        View full = ((Activity) context).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }
}
