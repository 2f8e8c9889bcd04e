/*
 * Plays videos recorded in the local database in an embedded GSY player, above a list of the same
 * videos where tapping a row switches playback. With storage permission, setOthers may first scan
 * the device with MediaLoader and insert the results once, guarded by a shared-preferences flag.
 * It then calls loadVideo, which reads the table, drops stale rows, builds the player at the index
 * passed in the intent and fills the list. The field position is shared by the player, the cover
 * loader and the adapter's playPosition, and must be a valid index into videoList whenever they
 * read it. Lifecycle callbacks pause, resume and release the player and the orientation helper.
 */
package com.ralrelix.player.activity.video;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.mclibrary.dialog.PromptThemeDialog;
import com.base.mclibrary.utils.currency.EmptyUtil;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jiajunhui.xapp.medialoader.MediaLoader;
import com.jiajunhui.xapp.medialoader.bean.VideoItem;
import com.jiajunhui.xapp.medialoader.bean.VideoResult;
import com.jiajunhui.xapp.medialoader.callback.OnVideoLoaderCallBack;
import com.ralrelix.player.adapter.Video2Adapter;
import com.ralrelix.player.base.BaseActivity;
import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.databinding.ActivitySimpleDetailsBinding;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.VideoDao;
import com.ralrelix.player.utils.DBUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SimpleDetailActivity extends BaseActivity<ActivitySimpleDetailsBinding> {
    /**
     * Rows kept by loadList, newest first; null until loadVideo runs, so anything that indexes it
     * must run after that.
     */
    List<Video> videoList;
    /**
     * Index into videoList of the video being played; it starts from the intent extra and
     * loadVideo resets it to 0 when it falls outside the filtered list.
     */
    int position = 0;
    /**
     * Thumbnail view handed to the player; it is created in setPlayer, so loadCover must not run
     * before that.
     */
    ImageView ivCover;
    OrientationUtils orientationUtils;
    Video2Adapter adapter;
    /**
     * isPlay becomes true only in onPrepared, and onDestroy releases the player only when it is
     * set.
     */
    private boolean isPlay, isPause;;

    @Override
    protected ActivitySimpleDetailsBinding getViewBinding(){
        return ActivitySimpleDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Defaults to 0 when the intent has no "position" extra; setListener copies this value
        // into the adapter, so initView has to run first.
        position = getIntent().getIntExtra("position", 0);

    }

    @Override
    public void setListener() {
        ThemeUtils.RenderIcon(binding.ivBack,getResources().getColor(com.yl.vlibrary.R.color.ylTitleBarTitleColor));

        ThemeUtils.RenderIcon(binding.ivTag,getResources().getColor(com.yl.vlibrary.R.color.ylContentIconColor));

        // Created with no data; rows arrive later through setNewData in loadVideo.
        adapter = new Video2Adapter(null);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyData.setLayoutManager(new LinearLayoutManager(this));
        adapter.playPosition = position;
        binding.recyData.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's position parameter shadows the field, hence the qualified
                // SimpleDetailActivity.this references.
                SimpleDetailActivity.this.position = position;
                SimpleDetailActivity.this.adapter.playPosition = SimpleDetailActivity.this.position;
                // Reuses the current player instead of rebuilding the options, passing false for
                // cache-while-playing to match setCacheWithPlay(false) in setPlayer.
                binding.detailPlayer.getCurrentPlayer().setUp(videoList.get(SimpleDetailActivity.this.position).getPath(), false, videoList.get(SimpleDetailActivity.this.position).getFileName());
                binding.detailPlayer.startPlayLogic();
                // Refreshes the thumbnail for the new position; ivCover already exists because
                // rows are only bound after setPlayer in loadVideo.
                loadCover();

                // Rebinds every row so the adapter can reflect the new playPosition.
                SimpleDetailActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }


    //视频数据准备
    private void loadList() {
        //数据库读取
        List<Video> list = DBManager.get().getVideoDao().queryBuilder()
                .orderDesc(VideoDao.Properties.CreateTime).list();
        // Each queried row is either kept or queued for deletion from the database, and only the
        // kept rows become videoList; an empty query result leaves videoList empty.
        List<Video> keepList = new ArrayList<>();
        List<Video> delete_list = new ArrayList<>();
        if (!Utils.isEmptyList(list)) {

            for (Video video : list) {
                File file = new File(video.getPath());
                // Type 2 rows are judged by the size of the whole query result, not by a file. For
                // rows [online, local], the size is 2, so the online row is deleted; it is kept
                // only when it is the single row returned.
                if (video.getType() == 2) {//在线视频
                    if (list.size() > 1) {
                        delete_list.add(video);
                    } else {
                        keepList.add(video);
                    }
                } else {
                    // A local row whose file no longer exists is removed from the table so it is
                    // not offered again.
                    if (file.exists()) {
                        keepList.add(video);
                    } else {
                        delete_list.add(video);
                    }
                }

            }
            // Deletes in one batch after the loop, and only when at least one row was queued.
            if (!EmptyUtil.isEmpty(delete_list)) {
                DBUtil.videoDelete(delete_list);
            }
        }
        videoList = keepList;
    }

    private void setPlayer() {
        // The cover view is built in code and filled asynchronously by loadCover, and the player
        // shows it as its thumbnail.
        ivCover = new ImageView(this);
        ivCover.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadCover();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // The options are applied to binding.detailPlayer by build(); setUrl and setVideoTitle
        // read videoList.get(position), so loadVideo must have clamped position first.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setThumbImageView(ivCover)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoList.get(position).getPath())
                .setCacheWithPlay(false)
                .setVideoTitle(videoList.get(position).getFileName())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Lets the orientation helper restore the screen after fullscreen
                            // exits.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // While the player is locked, automatic rotation is off; unlocking turns it
                    // back on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(binding.detailPlayer);

        binding.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        binding.detailPlayer.getBackButton().setVisibility(View.VISIBLE);

        binding.detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the player's back button through onBackPressed, so it leaves the
                // full-screen window before closing the activity.
                onBackPressed();
            }
        });
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-screen window; onBackPressed and onQuitFullscreen handle leaving
                // it.
                binding.detailPlayer.startWindowFullscreen(SimpleDetailActivity.this, true, true);
            }
        });
        // Starts playback as soon as the player is configured.
        binding.detailPlayer.startPlayLogic();
    }

    private void loadCover() {
        // Type 2 rows load their stored cover path, and other rows load from the video file's own
        // URI. The result goes into ivCover through a CustomTarget rather than a view target.
        Glide.with(this)
                .load(videoList.get(position).getType() == 2 ? videoList.get(position).getCoverPath() : Uri.fromFile(new File(videoList.get(position).getPath())))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivCover.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void setOthers() {
        // The ad request starts whether or not storage permission is held.
        loadAd();
        if (manager.checkPermission(LConstant.getStorePermission())) {
            // The "dg_load_video_all" flag makes the MediaLoader scan a one-time step; later
            // launches read straight from the database.
            boolean isVideoLoaded = SPUtils.getBoolean(this, "dg_load_video_all", false);
            if (!isVideoLoaded) {
                //初始化视频数据
                MediaLoader.getLoader().loadVideos(this, new OnVideoLoaderCallBack() {
                    @Override
                    public void onResult(VideoResult result) {
                        // Each scanned item is mapped to a FileBean with id, name, path, size,
                        // modified time and duration before the batch insert.
                        List<FileBean> list = new ArrayList<>();
                        List<VideoItem> items = result.getItems();
                        for (VideoItem videoItem : items) {
                            FileBean fileBean = new FileBean(videoItem.getId(), videoItem.getDisplayName(), videoItem.getPath(), videoItem.getSize(), videoItem.getModified(), videoItem.getDuration());
                            list.add(fileBean);
                        }
                        // The flag is set even when the scan finds nothing, so a device with no
                        // videos is not scanned again.
                        SPUtils.saveBoolean(SimpleDetailActivity.this, "dg_load_video_all", true);
                        if (!EmptyUtil.isEmpty(list)) {
                            DBUtil.videoAdd(list);
                        }
                        // loadVideo runs inside the loader callback, after the insert, so the new
                        // rows are part of the query.
                        loadVideo();
                    }
                });

            } else {
                loadVideo();
            }
        } else {
            // Without permission, the dialog explains why it is needed; only onSure triggers the
            // system request.
            PromptThemeDialog dialog = new PromptThemeDialog(this,"为了读取您的本地视频文件进行播放，我们需要您的文件存储权限", new PromptThemeDialog.PromptClickSureListener() {
                @Override
                public void onSure() {
                    manager.workwithPermission(new String[]{LConstant.getStorePermission()}, new RuntimePermissionsManager.RequestCallback() {
                        @Override
                        public void requestSuccess() {
                            // After a fresh grant, the scan runs without checking the flag and
                            // repeats the same insert-then-loadVideo steps.
                            MediaLoader.getLoader().loadVideos(SimpleDetailActivity.this, new OnVideoLoaderCallBack() {
                                @Override
                                public void onResult(VideoResult result) {
                                    List<FileBean> list = new ArrayList<>();
                                    List<VideoItem> items = result.getItems();
                                    for (VideoItem videoItem : items) {
                                        FileBean fileBean = new FileBean(videoItem.getId(), videoItem.getDisplayName(), videoItem.getPath(), videoItem.getSize(), videoItem.getModified(), videoItem.getDuration());
                                        list.add(fileBean);
                                    }
                                    SPUtils.saveBoolean(SimpleDetailActivity.this, "dg_load_video_all", true);
                                    if (!EmptyUtil.isEmpty(list)) {
                                        DBUtil.videoAdd(list);
                                    }
                                    loadVideo();
                                }
                            });
                        }

                        @Override
                        public void requestFailed() {
                            // On denial the manager shows its own dialog, and no player or list is
                            // built.
                            manager.showDialog();
                        }
                    });
                }

                // Closing the prompt does nothing, so the screen stays without a player or list.
                @Override
                public void onClose() {

                }
            });
            dialog.show();
        }
    }

    private void loadVideo() {
        // loadList must run first, since videoList is null before it.
        loadList();
        //没有可播放的视频时不建播放器；传入的位置超出过滤后的列表时从第一个播放
        if (Utils.isEmptyList(videoList)) {
            return;
        }
        // For example, an intent position of 5 with three kept rows resets both fields to 0.
        if (position >= videoList.size()) {
            position = adapter.playPosition = 0;
        }
        // setPlayer runs before setNewData, so ivCover exists before any row can be tapped.
        setPlayer();
        adapter.setNewData(videoList);
        // Brings the playing row into view.
        binding.recyData.scrollToPosition(position);
    }

    private void loadAd(){
        Ad_Feed_Utils utils = new Ad_Feed_Utils();
        // Requests a feed ad into flContent under the "dg_simple_details" tag, which onDestroy
        // cancels.
        utils.show_ad(this, binding.flContent, "dg_simple_details", 0, new Ad_Feed_Utils.Listener() {
            @Override
            public void success(TTFeedAd ttFeedAd) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        // Pauses the current player, which may be the full-screen one, before the activity pauses.
        binding.detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player, passing false to onVideoResume.
        binding.detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ad_Feed_Utils.cancelTag("dg_simple_details");
        if (isPlay) {
            binding.detailPlayer.getCurrentPlayer().release();
        }
        // orientationUtils stays null when setPlayer never ran, for example with no kept rows or
        // no permission.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
