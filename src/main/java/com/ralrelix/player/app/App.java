/*
 * Application-level setup. onCreate stores itself and the Application in static fields, starts the
 * toast, cache, foreground and database helpers, sets one player option for all videos, and starts
 * the audio playback service. If the shared-preference flag is not yet set, it also inserts a demo
 * video and a demo audio track into the database. The public status field is read by BaseActivity,
 * where a value of 1 sends other screens to CloseActivity.
 */
package com.ralrelix.player.app;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.base.mclibrary.utils.currency.SPUtils;
import com.hjq.toast.ToastUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.http.Constant;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.music.service.PlayService;
import com.ralrelix.player.music.utils.AppCache;
import com.ralrelix.player.music.utils.ForegroundObserver;
import com.ralrelix.player.storage.db.DBManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.yl.vlibrary.app.IComponentApplication;

import java.util.ArrayList;
import java.util.List;

public class App implements IComponentApplication {
    public static App app;

    private static Application instance;

    private boolean isNetConfig = false;

    @Override
    public void onCreate(final Application application) {
        // This is set first because getInstance() is used below and by activities through
        // App.getInstance().
        app = this;
        instance = application;

        ToastUtils.init(instance);

        AppCache.get().init(instance);

        ForegroundObserver.init(instance);

        //初始化数据库
        DBManager.get().init(instance);

        init();

        //启动音频播放服务
        Intent musicServiceIntent = new Intent(instance, PlayService.class);
        instance.startService(musicServiceIntent);

        //给与默认数据
        if (!SPUtils.getBoolean(instance, "initDefault", false)) {
            // The flag is saved before inserting, so the defaults are attempted at most once even
            // if an insert throws. The inserts depend on the database initialised above.
            SPUtils.saveBoolean(instance, "initDefault", true);

            getInstance().initDefault();

        }

        int delayTime = 1000;
        // The callback only logs the configured app id, one second after startup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Log.e("qyh", "appid" + Constant.APP_ID);

            }
        }, delayTime);
    }

    /**
     * Registers a one-entry option list with the shared GSYVideoManager, setting seek-at-start to
     * 0 for players built on it.
     */
    public void init() {
        //统一设置跳转到视频到第一帧
        VideoOptionModel videoOptionModel = new VideoOptionModel(4, "seek-at-start", 0);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);
    }

    /**
     * 默认数据初始化
     */
    public void initDefault() {

        //默认视频数据
        Video v = new Video();

        // The adapters treat type 2 as having a separate cover path, so the lists show the asset
        // cover set below.
        v.setType(2);

        v.setTitle("演示录屏文件");

        // This is an android.resource URI built from the package name and the bundled raw resource
        // id.
        v.setPath("android.resource://" + instance.getPackageName() + "/" + R.raw.default1);

        v.setCoverPath("file:///android_asset/default_cover.png");

        v.setDuration(7000);

        v.setFileName("演示录屏文件");

        v.setFileSize(418195L);

        v.setCreateTime(System.currentTimeMillis());
        v.setUpdateTime(System.currentTimeMillis());
        v.setModified(System.currentTimeMillis());
        v.setCollectStatus(0);

        DBManager.get().getVideoDao().insert(v);

        //默认音频
        Music m = new Music();

        m.setType(2);
        m.setTitle("示例音频.mp3");
        m.setDuration(26000);
        m.setPath("android.resource://" + instance.getPackageName() + "/" + R.raw.shiliyinpin);
        m.setFileName("示例音频.mp3");
        m.setFileSize(1080033280);
        DBManager.get().getMusicDao().insert(m);
    }

    public static App getInstance() {
        return app;
    }

    /**
     * BaseActivity.onCreate reads this value. A value of 1 redirects new screens to CloseActivity,
     * and the field starts at 0.
     */
    public int status;

}
