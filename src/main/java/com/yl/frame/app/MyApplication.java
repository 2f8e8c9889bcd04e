/*
 * Application entry that keeps a static instance, loads the module list from the config into
 * Constant, and installs a crash handler. Third-party SDK setup in initSecond runs at startup only
 * when the preferences file already records "open_no_first" as true. Otherwise it runs only when
 * some caller invokes initSecond.
 */
package com.yl.frame.app;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.umeng.commonsdk.UMConfigure;
import com.yl.frame.main.UncaughtExceptionActivity;
import com.yl.vlibrary.ad.manager.TTAdManagerHolder;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.SpManager;

public class MyApplication extends LApp {
    private static MyApplication instances;

    public static MyApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstances returns this object to any code that runs later.
        instances = this;
        Constant.incloudModule = getConfig().getJSONArray("incloudModule").toJavaList(String.class);
        //崩溃时打开错误页
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
                // NEW_TASK is needed to start an activity from the application context, and
                // CLEAR_TASK drops the crashed task's activities.
                startActivity(new Intent(MyApplication.this, UncaughtExceptionActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // The process is killed right after the request, and the system then starts the
                // error page in a new process.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        //已同意隐私协议的再次启动
        if (SpManager.startRead(this, Constant.SP_NAME).getBoolean("open_no_first", false))
            initSecond();
    }

    //同意隐私协议后才初始化三方 SDK
    public void initSecond() {
        TTAdManagerHolder.init(this);
        UMConfigure.init(this, LConstant.APPID, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void setAssetImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load("file:///android_asset/" + path).into(imageView);
    }
}
