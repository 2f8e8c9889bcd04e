// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served here; its IJK decoder is native code): a
// FrameLayout that inflates getLayoutId(), finds the standard views by id name, and plays through the MediaPlayer of
// GSYVideoManager. States: 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 completed, 7 error.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    //全屏播放器的 id
    public static final int FULLSCREEN_ID = 0x0685f1;

    protected int mCurrentState;
    protected String mUrl, mTitle;
    protected long mSeekOnStart;
    protected float mSpeed = 1f;
    protected boolean mIfCurrentIsFullscreen, mIsTouchWiget = true, mNeedLockFull, mAutoFullWithSize, mLockCurScreen;
    protected View mStartButton, mLoadingProgressBar;
    protected ViewGroup mTextureViewContainer, mThumbImageViewLayout, mTopContainer, mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    protected ImageView mBackButton, mFullscreenButton, mLockScreen;
    protected TextureView mTextureView;
    protected Surface mSurface;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    private GSYStateUiListener mGSYStateUiListener;
    private GSYBaseVideoPlayer mFullPlayer, mOriginPlayer;
    private boolean mTouchingProgressBar, mPauseBeforePrepared, mHideActionBar, mHideStatusBar;
    private long mCurrentPosition, mDownPosition, mSeekTimePosition;
    private int mSavedOrientation, mGesture, mDownVolume;
    private float mDownX, mDownY;
    private View mDialogView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = this::updateProgress;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        inflate(context, getLayoutId(), this);
        // Views are found by id name through getIdentifier, so a layout lacking one of these names
        // leaves that field null; the library binds them with its own R.id constants.
        mStartButton = find(this, "start");
        mTitleTextView = find(this, "title");
        mBackButton = find(this, "back");
        mFullscreenButton = find(this, "fullscreen");
        mProgressBar = find(this, "progress");
        mCurrentTimeTextView = find(this, "current");
        mTotalTimeTextView = find(this, "total");
        mTextureViewContainer = find(this, "surface_container");
        mThumbImageViewLayout = find(this, "thumb");
        mTopContainer = find(this, "layout_top");
        mBottomContainer = find(this, "layout_bottom");
        mLoadingProgressBar = find(this, "loading");
        mLockScreen = find(this, "lock_screen");
        mBottomProgressBar = find(this, "bottom_progressbar");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        }
        show(mLoadingProgressBar, false);
        show(mLockScreen, false);
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this::lockTouch);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    MediaPlayer mp = mp();
                    if (mp != null && mCurrentState >= 2 && mCurrentState <= 6) {
                        seekTo((long) seekBar.getProgress() * mp.getDuration() / 100);
                    }
                }
            });
        }
        mTextureViewContainer.setOnTouchListener(this::onSurfaceTouch);
        if (mIfCurrentIsFullscreen) {
            //全屏时返回和全屏按钮退出全屏
            for (View v : new View[]{mBackButton, mFullscreenButton}) {
                if (v != null) {
                    v.setOnClickListener(x -> onBackFullscreen());
                }
            }
            show(mBackButton, true);
            show(mTitleTextView, true);
        }
        addTextureView();
    }

    private <T extends View> T find(View root, String name) {
        return root.findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    private static void show(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    protected GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    private MediaPlayer mp() {
        return getGSYVideoManager().getMediaPlayer();
    }

    /**
     * cacheWithPlay is ignored and nothing is returned, while the library returns a boolean and,
     * when cacheWithPlay is true, caches the stream as it plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void startPlayLogic() {
        mPauseBeforePrepared = false;
        setStateAndUi(1);
        try {
            MediaPlayer mp = getGSYVideoManager().prepare(this, mUrl);
            mp.setOnPreparedListener(m -> dispatch(m, -1));
            mp.setOnCompletionListener(m -> dispatch(m, 6));
            mp.setOnErrorListener((m, what, extra) -> dispatch(m, 7));
            mp.setOnInfoListener((m, what, extra) -> what == MediaPlayer.MEDIA_INFO_BUFFERING_START ? dispatch(m, 3)
                    : what == MediaPlayer.MEDIA_INFO_BUFFERING_END && dispatch(m, 2));
            mp.setOnBufferingUpdateListener((m, percent) -> {
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setSecondaryProgress(percent);
                }
            });
            if (mSurface != null) {
                mp.setSurface(mSurface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            setStateAndUi(7);
        }
    }

    //播放器事件交给当前的播放界面（全屏时是全屏播放器），-1 为准备完成
    private boolean dispatch(MediaPlayer m, int state) {
        GSYBaseVideoPlayer player = getGSYVideoManager().lastListener();
        if (m != mp() || player == null) {
            return true;
        }
        if (state == -1) {
            player.onPrepared();
        } else if (state != 2 || player.mCurrentState == 3) {
            player.setStateAndUi(state);
        }
        return true;
    }

    private void onPrepared() {
        long seek = mSeekOnStart > 0 ? mSeekOnStart : getGSYVideoManager().getSeekAtStart();
        mSeekOnStart = 0;
        if (seek > 0) {
            mp().seekTo((int) seek);
        }
        if (mPauseBeforePrepared) {
            setStateAndUi(5);
        } else {
            startMedia();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    private void startMedia() {
        mp().start();
        applySpeed();
        setStateAndUi(2);
    }

    private void applySpeed() {
        mp().setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
    }

    private void seekTo(long position) {
        MediaPlayer mp = mp();
        mp.seekTo((int) position);
        setProgressAndTime(position, mp.getDuration());
    }

    //播放、暂停、继续
    protected void clickStartIcon() {
        if (mCurrentState == 2 || mCurrentState == 3) {
            onVideoPause();
        } else if (mCurrentState == 5 || mCurrentState == 6) {
            startMedia();
        } else if (mCurrentState != 1) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mFullPlayer != null) {
            mFullPlayer.onVideoPause();
        } else if (mCurrentState == 1) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == 2 || mCurrentState == 3) {
            mCurrentPosition = mp().getCurrentPosition();
            mp().pause();
            setStateAndUi(5);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (mFullPlayer != null) {
            mFullPlayer.onVideoResume(seek);
            return;
        }
        mPauseBeforePrepared = false;
        if (mCurrentState == 5) {
            if (seek && mCurrentPosition > 0) {
                mp().seekTo((int) mCurrentPosition);
            }
            startMedia();
        }
    }

    public void release() {
        if (getGSYVideoManager().lastListener() == this) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(0);
    }

    public long getCurrentPositionWhenPlaying() {
        MediaPlayer mp = mp();
        return mp != null && (mCurrentState == 2 || mCurrentState == 3 || mCurrentState == 5) ? mp.getCurrentPosition() : 0;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressTask);
        if (state == 0 || state == 1) {
            setProgressAndTime(0, 0);
        } else if (state != 7) {
            updateProgress();
        }
        if (mStartButton instanceof ENPlayView) {
            if (state == 2) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
        boolean loading = state == 1 || state == 3;
        show(mLoadingProgressBar, loading);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (loading) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
        show(mThumbImageViewLayout, state < 2 || state > 5);
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    //进度和时间跟随播放，播放中每 300ms 刷新
    private void updateProgress() {
        MediaPlayer mp = mp();
        if (mp == null || getGSYVideoManager().lastListener() != this) {
            return;
        }
        int duration = mp.getDuration();
        setProgressAndTime(mCurrentState == 6 ? duration : mp.getCurrentPosition(), duration);
        if (mCurrentState == 2 || mCurrentState == 3) {
            mHandler.postDelayed(mProgressTask, 300);
        }
    }

    private void setProgressAndTime(long position, long duration) {
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
    }

    //点击显示/隐藏控制栏；滑动时横向调进度，纵向调音量
    private boolean onSurfaceTouch(View v, MotionEvent event) {
        float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            mGesture = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mIsTouchWiget && !mLockCurScreen) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (mGesture == 0 && Math.abs(dx) + Math.abs(dy) > 40) {
                mGesture = Math.abs(dx) < Math.abs(dy) ? 2 : mCurrentState >= 2 && mCurrentState <= 6 ? 1 : 3;
                mDownPosition = mp() == null ? 0 : mp().getCurrentPosition();
                mDownVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            if (mGesture == 1) {
                long duration = mp().getDuration();
                mSeekTimePosition = Math.max(0, Math.min(duration, mDownPosition + (long) (dx * duration / v.getWidth())));
                showDialog(getProgressDialogLayoutId(), "duration_progressbar", mSeekTimePosition, duration);
            } else if (mGesture == 2) {
                int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = Math.max(0, Math.min(max, mDownVolume - (int) (dy * max * 3 / v.getHeight())));
                am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                showDialog(getVolumeLayoutId(), "volume_progressbar", volume, max);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mGesture == 1) {
                seekTo(mSeekTimePosition);
            } else if (mGesture == 0 && !mLockCurScreen) {
                showControls(mStartButton != null && mStartButton.getVisibility() != VISIBLE);
            }
            removeView(mDialogView);
            mDialogView = null;
        }
        return true;
    }

    private void showDialog(int layoutId, String barName, long value, long max) {
        if (layoutId == 0) {
            return;
        }
        if (mDialogView == null) {
            mDialogView = inflate(getContext(), layoutId, null);
            addView(mDialogView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        ProgressBar bar = find(mDialogView, barName);
        TextView current = find(mDialogView, "tv_current"), duration = find(mDialogView, "tv_duration");
        if (bar != null && max > 0) {
            bar.setProgress((int) (value * 100 / max));
        }
        if (current != null) {
            current.setText(CommonUtil.stringForTime(value));
            duration.setText(CommonUtil.stringForTime(max));
        }
    }

    /**
     * Controls stay as set until the next tap, while the library hides them again after a timeout.
     */
    private void showControls(boolean show) {
        show(mTopContainer, show);
        show(mBottomContainer, show);
        show(mStartButton, show);
        show(mBottomProgressBar, !show);
    }

    //全屏锁定：锁定时隐藏控制栏且不响应触摸
    private void lockTouch(View view) {
        mLockCurScreen = !mLockCurScreen;
        view.setSelected(mLockCurScreen);
        showControls(!mLockCurScreen);
        if (mLockClickListener != null) {
            mLockClickListener.onClick(view, mLockCurScreen);
        }
    }

    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        mSurface = null;
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                bindSurface();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mTextureViewContainer.addView(mTextureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void bindSurface() {
        if (mp() != null && mSurface != null && getGSYVideoManager().lastListener() == this) {
            mp().setSurface(mSurface);
        }
    }

    //接手播放器后恢复画面和状态
    protected void checkoutState() {
        bindSurface();
        setStateAndUi(mCurrentState);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mSpeed = from.mSpeed;
        to.mCurrentState = from.mCurrentState;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        show(to.mLockScreen, to.mIfCurrentIsFullscreen && to.mNeedLockFull);
    }

    //在 activity 的内容区放一个全屏播放器接着播放
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (Exception e) {
            return null;
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        full.mOriginPlayer = this;
        mFullPlayer = full;
        full.mSavedOrientation = activity.getRequestedOrientation();
        MediaPlayer mp = mp();
        if (!mAutoFullWithSize || mp == null || mp.getVideoHeight() <= mp.getVideoWidth()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        full.mHideStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full.mHideActionBar = actionBar && activity.getActionBar() != null;
        if (full.mHideActionBar) {
            activity.getActionBar().hide();
        }
        if (getGSYVideoManager().lastListener() == this) {
            getGSYVideoManager().setLastListener(full);
        }
        full.checkoutState();
        return full;
    }

    //退出全屏，原播放器接着播放
    public void onBackFullscreen() {
        Activity activity = (Activity) getContext();
        GSYBaseVideoPlayer origin = mOriginPlayer;
        cloneParams(this, origin);
        ((ViewGroup) getParent()).removeView(this);
        origin.mFullPlayer = null;
        if (getGSYVideoManager().lastListener() == this) {
            getGSYVideoManager().setLastListener(origin);
        }
        origin.checkoutState();
        //进全屏前已是横屏的，由转横屏的一方转回
        if (mSavedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(mSavedOrientation);
        }
        if (mHideStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHideActionBar) {
            activity.getActionBar().show();
        }
        if (origin.mVideoAllCallBack != null) {
            origin.mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    //全屏时为全屏播放器
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    //当前画面的截图
    public void taskShotPic(GSYVideoShotListener listener) {
        GSYBaseVideoPlayer player = getCurrentPlayer();
        Bitmap bitmap = player.mTextureView.isAvailable() ? player.mTextureView.getBitmap() : null;
        if (bitmap == null) {
            View view = player.mTextureViewContainer;
            bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        listener.getBitmap(bitmap);
    }

    protected int getVolumeLayoutId() {
        return 0;
    }

    protected int getProgressDialogLayoutId() {
        return 0;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mCurrentState == 2) {
            applySpeed();
        }
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view);
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public GSYStateUiListener getGSYStateUiListener() {
        return mGSYStateUiListener;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}
