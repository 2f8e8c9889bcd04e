/*
 * Plays a video in a full-screen activity with previous/next, speed, playlist, screenshot, share
 * and floating-window controls. The video arrives as an intent extra written by start and read
 * back in initView. For type 0 videos, setListener swaps it for the matching row of the database
 * list. nextPlayer then configures and starts the player through init. changePlayer, saveProgress
 * and the lifecycle callbacks share playerVideo, mData and playerPosition, and each switch or stop
 * writes the current position back for type 0 videos. Pausing while in the foreground triggers a
 * throttled ad load.
 */
package com.ralrelix.player.activity.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrelix.player.R;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.ActivityVideoPlayerDgBinding;
import com.ralrelix.player.dialog.ConfimDialog;
import com.ralrelix.player.pop.SpeedListPopup;
import com.ralrelix.player.pop.VideoListPopup;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.VideoDao;
import com.ralrelix.player.utils.CommonUtil;
import com.ralrelix.player.utils.DBUtil;
import com.ralrelix.player.utils.ShareUtil;
import com.ralrelix.player.utils.floatUtil.FloatWindow;
import com.ralrelix.player.utils.floatUtil.MoveType;
import com.ralrelix.player.utils.floatUtil.Util;
import com.ralrelix.player.video.CustomVideoPlayer;
import com.ralrelix.player.view.FloatPlayerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.analytics.MobclickAgent;
import com.yl.vlibrary.ad.Ad_Screen_Utils;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;

import java.io.FileNotFoundException;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerDgBinding> {

    Video playerVideo;
    List<Video> mData;
    /**
     * Index of playerVideo in mData; stays -1 when the list is not loaded or no row has a matching
     * id.
     */
    int playerPosition = -1;
    OrientationUtils orientationUtils;
    /**
     * True between onStop and onResume, so pauses caused by leaving the screen do not trigger the
     * pause ad.
     */
    boolean isBackStage = false;

    /**
     * Time of the last pause-ad load in milliseconds; starting at 0 means the first pause always
     * passes the 2000 ms check.
     */
    long lastTime = 0L;

    /**
     * Passes a copy built with Video.copy rather than the caller's object, under the "video" key
     * that initView reads back with getSerializableExtra.
     */
    public static void start(Context context, Video video) {
        Video vNew = new Video();
        vNew.copy(video);
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video", vNew);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVideoPlayerDgBinding getViewBinding() {
        return ActivityVideoPlayerDgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        playerVideo = (Video) getIntent().getSerializableExtra("video");
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
    }

    @Override
    public void setListener() {
        // Only type 0 videos get a playlist, newest CreateTime first; other types keep mData null,
        // so next, previous and the list popup have nothing to work with.
        if (playerVideo.getType() == 0) {
            mData = DBManager.get().getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.CreateTime).list();
            for (int i = 0; i < mData.size(); i++) {
                // Both ids are null-checked before equals; on a match the database row replaces
                // the intent copy, so stored fields such as progress come from the database.
                if (mData.get(i).getId() != null && playerVideo.getId() != null && mData.get(i).getId().equals(playerVideo.getId())) {
                    playerPosition = i;
                    playerVideo = mData.get(i);
                }
            }
        }

        // 更新小窗口进度
        if (FloatWindow.get() != null) {
            // If the floating player shows the same video, its live position overrides the stored
            // progress so playback continues where the small window was; setOthers destroys that
            // window, so this read only works while it still exists.
            FloatPlayerView floatPlayerView = (FloatPlayerView) FloatWindow.get().getView();
            if (playerVideo.getVideoId() == floatPlayerView.getPlayerVideo().getVideoId()) {
                playerVideo.setProgress(floatPlayerView.getVideoPlayer().getCurrentPositionWhenPlaying());
            }
        }

        // nextPlayer reads playerVideo's progress inside init, so it must run after the progress
        // carry-over above.
        nextPlayer();
        playListener();
    }

    @Override
    public void setOthers() {
        MobclickAgent.onEvent(this, "video_play_details");
        FloatWindow.destroy();
    }

    private void playListener() {
        binding.videoPlayer.setOnVideoCustomListener(new CustomVideoPlayer.OnVideoCustomListener() {

            @Override
            public void onShowVideoList(View v) {
                showVideoList(v);
            }

            @Override
            public void onNext() {

                // Wraps around the list: with 5 items at position 4, next goes to 0; with
                // playerPosition -1, it goes to 0.
                if (EmptyUtil.isEmpty(mData)) {
                    return;
                }

                if (mData.size() > playerPosition + 1) {
                    changePlayer(playerPosition + 1);
                } else {
                    changePlayer(0);
                }
            }

            @Override
            public void onPrev() {
                if (EmptyUtil.isEmpty(mData)) {
                    return;
                }

                // Wraps backwards: at position 0 of 5 items it goes to 4, and an unknown position
                // -1 also lands on the last item.
                if (playerPosition - 1 < 0) {
                    changePlayer(mData.size() - 1);
                } else {
                    changePlayer(playerPosition - 1);
                }
            }

            @Override
            public void onSpeed(View v) {
                showSpeed(v);
            }

            @Override
            public void onShare() {
                if (playerVideo == null) {
                    return;
                }

                ShareUtil.shareFile(VideoPlayerActivity.this, playerVideo.getPath(), "video/*");
            }

            @Override
            public void onShot() {
                // Screenshots are written to storage, so the storage permission is checked first;
                // a refused request shows the manager's dialog instead of saving.
                if (manager.checkPermission(LConstant.getStorePermission())) {
                    savePic();
                } else {
                    manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                        @Override
                        public void requestSuccess() {
                            savePic();
                        }

                        @Override
                        public void requestFailed() {
                            manager.showDialog();
                        }
                    });
                }
            }

            @Override
            public void onWindow() {

                // Below API 23 a tap on this button does nothing, since the overlay permission
                // check and the window are both inside this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // 判断权限
                    if (!Util.hasPermission(VideoPlayerActivity.this)) {
                        requestAlertWindowPermission();
                    } else {

                        // An existing floating window blocks creating a second one.
                        if (FloatWindow.get() != null) {
                            return;
                        }

                        // Progress is saved before the FloatPlayerView is built, so the new view
                        // gets playerVideo with its current position.
                        saveProgress();

                        FloatPlayerView floatPlayerView = new FloatPlayerView(getApplicationContext(), playerVideo);

                        FloatWindow
                                .with(getApplicationContext())
                                .setView(floatPlayerView)
                                .setWidth(0, 0.4f)
                                .setHeight(0, 0.4f)
                                .setX(0, 0.8f)
                                .setY(1, 0.3f)
                                .setMoveType(MoveType.slide)
                                .setFilter(false)
                                .setMoveStyle(500L, new BounceInterpolator())
                                .build();

                        FloatWindow.get().show();
                        // Finishing here reaches onStop and onDestroy while FloatWindow.get() is
                        // non-null, so those skip pausing and releasing the shared player.
                        finish();
                    }
                }


            }
        });

        binding.videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // 5: 暂停状态
                if (state == 5) {
                    // onStop sets isBackStage before it pauses the video, so a pause caused by
                    // leaving the screen does not load an ad.
                    if (!isBackStage) {
                        loadListAdWithCallback();
                    }
                }
            }
        });
    }

    private void requestAlertWindowPermission() {
        new PromptThemeDialog(this, "小窗口播放需允许" + getString(R.string.app_name) + "在其他应用的上层显示", "",
                "不开启", "开启", new PromptThemeDialog.PromptClickSureListener() {
            @Override
            public void onSure() {
                // Opens the system overlay-permission screen for this package; the result code 1
                // is not handled here, and the user must tap the window button again afterwards.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1);
            }

            @Override
            public void onClose() {

            }
        }).show();
    }

    private void savePic() {
        // A null bitmap and a FileNotFoundException both report failure, and the return keeps the
        // success toast from following an exception.
        binding.videoPlayer.taskShotPic(bitmap -> {
            if (bitmap != null) {
                try {
                    CommonUtil.saveBitmap(VideoPlayerActivity.this, bitmap);
                } catch (FileNotFoundException e) {
                    toastMsg("保存失败");
                    e.printStackTrace();
                    return;
                }
                toastMsg("保存成功");
            } else {
                toastMsg("保存失败");
            }
        });
    }

    private void showSpeed(View v) {
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The popup starts from the current speed; the chosen speed is applied to the current
        // player, which may be the fullscreen one.
        SpeedListPopup popup = new SpeedListPopup(this, binding.videoPlayer.getCurrentPlayer().getSpeed(), isLand);
        popup.setOnChangeListener(speed -> {
            binding.videoPlayer.getCurrentPlayer().setSpeed(speed);
            ((TextView) v).setText(speed == 1f ? "倍数" : String.format("%sX", speed));
        });

        // Both orientations anchor the popup to the button's side; they differ only in aligning
        // toward the end (landscape) or start (portrait).
        if (isLand) {
            popup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE);
            popup.setBackgroundColor(Color.TRANSPARENT);
            popup.setPopupGravity(Gravity.END | Gravity.BOTTOM);
            popup.showPopupWindow(v);
        } else {
            popup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE);
            popup.setBackgroundColor(Color.TRANSPARENT);
            popup.setPopupGravity(Gravity.START | Gravity.BOTTOM);
            popup.showPopupWindow(v);
        }
    }

    private void showVideoList(View v) {

        try {

            boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // mData may be null for non-database videos, so any exception while building or
            // showing the popup is caught and only printed.
            VideoListPopup popup = new VideoListPopup(this, mData, playerPosition, isLand);
            popup.setOnChangeListener((video, position) -> {
                changePlayer(position);
            });

            // In landscape the list opens from the screen's start edge without an anchor; in
            // portrait it drops below the tapped view.
            if (isLand) {
                popup.setPopupGravity(Gravity.START);
                popup.setBackgroundColor(Color.TRANSPARENT);
                popup.showPopupWindow();
            } else {
                popup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE);
                popup.setBackgroundColor(Color.TRANSPARENT);
                popup.setPopupGravity(Gravity.START | Gravity.BOTTOM);
                popup.showPopupWindow(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changePlayer(int position) {
        // The outgoing video's position must be saved before playerVideo is reassigned, or it
        // would be written to the new video.
        saveProgress();
        playerPosition = position;
        playerVideo = mData.get(position);

        // setUp points the current player at the new path without caching, and a stored position
        // above 0 is passed to setSeekOnStart so playback resumes there.
        binding.videoPlayer.getCurrentPlayer().setUp(playerVideo.getPath(), false, playerVideo.getFileName());
        if (playerVideo.getProgress() > 0L) {
            binding.videoPlayer.getCurrentPlayer().setSeekOnStart(playerVideo.getProgress());
        }
        binding.videoPlayer.getCurrentPlayer().startPlayLogic();
    }

    private void saveProgress() {
        // Only type 0 videos have their position stored through DBUtil; other types keep no
        // progress.
        if (playerVideo != null && playerVideo.getType() == 0) {
            playerVideo.setProgress(binding.videoPlayer.getCurrentPlayer().getCurrentPositionWhenPlaying());
            DBUtil.videoProgress(playerVideo);
        }
    }

    private void init() {
        // Selects the Ijk player engine for GSYVideoManager before the option builder configures
        // the view.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        GSYVideoManager.instance().enableRawPlay(getApplicationContext());

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(playerVideo.getPath())
                .setCacheWithPlay(playerVideo.getType() == 1)
                .setVideoTitle(playerVideo.getFileName())
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // orientationUtils has no null check here; it is assigned further down in
                        // init, before nextPlayer starts playback.
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(binding.videoPlayer);

        if (playerVideo.getType() == 1) {
            binding.videoPlayer.setOnlineVideo();
        }

        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // Created after build so it wraps the configured player view; the callbacks above read it
        // lazily through the field.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);

        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // Orientation is resolved before entering fullscreen, whose two true flags keep the
            // action bar and status bar hidden.
            orientationUtils.resolveByClick();
            binding.videoPlayer.startWindowFullscreen(VideoPlayerActivity.this, true, true);
        });

        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A saved position above 0 makes the first playback start there; with 0 it starts from the
        // beginning.
        if (playerVideo.getProgress() > 0L) {
            binding.videoPlayer.getCurrentPlayer().setSeekOnStart(playerVideo.getProgress());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void nextPlayer() {
        // init must run first so the URL, title and seek position are set before playback starts.
        init();
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isBackStage = true;

        // While a floating window exists it owns playback, so the video is left running;
        // saveProgress still stores the position for type 0 videos.
        if (FloatWindow.get() == null) {
            binding.videoPlayer.onVideoPause();
        }

        MobclickAgent.onPageEnd("视频播放");
        saveProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isBackStage = false;
        MobclickAgent.onPageStart("视频播放");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing all videos is skipped while the floating window exists, since it still uses
        // the shared manager.
        if (FloatWindow.get() == null) {
            GSYVideoManager.releaseAllVideos();
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("qyh", "返回键");
        // Orientation goes back to portrait before the fullscreen check below.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // backFromWindowFull is true when the back press only left fullscreen; the exit
        // confirmation is shown only when it is false.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        confimBack();
    }

    private void confimBack() {
        // The third dialog argument is false only for the "huawei" channel and true for every
        // other channel.
        ConfimDialog dialog = new ConfimDialog(this, "确认退出播放？", !LApp.getChannel().equals("huawei"));
        dialog.setOnConfimListener(new ConfimDialog.OnConfimListener() {
            @Override
            public void confim() {
                finish();
            }
        });
        dialog.show();
    }

    /******************************App第三方广告SDK调用********************************/

    private void loadListAdWithCallback() {

        // Skipped when the activity is finishing or the network check fails, so ads load only on a
        // live screen with a connection.
        if (isFinishing()) {
            return;
        }

        if (!checkNetworkAvailable()) {
            return;
        }

        // At most one ad load every 2000 ms: pauses at 0 s, 1.5 s and 2.5 s load at 0 s and 2.5 s
        // only.
        if (System.currentTimeMillis() - lastTime > 2000) {
            Log.e("qyh", "加载暂停广告");
            lastTime = System.currentTimeMillis();
            new Ad_Screen_Utils().init(this);
        }
    }

}
