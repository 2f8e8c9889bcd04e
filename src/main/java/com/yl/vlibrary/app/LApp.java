/*
 * Application entry point that, on create, publishes itself as the singleton, reads
 * app_config.json, starts every class listed under components and instantiates every class under
 * assemblyViews. It also tracks the foreground activity through lifecycle callbacks and holds the
 * ad unit map that ADUtils fills lazily. Other helpers read the channel meta-data, the config and
 * whether the ad SDK is ready.
 */
package com.yl.vlibrary.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yl.vlibrary.ad.manager.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LApp extends Application implements Application.ActivityLifecycleCallbacks {
    private static LApp instance;
    private static Activity activityTop;
    //已保存的广告位列表（广告位 -> 代码位），为空时重新读取
    public Map<String, List<String>> adList;
    private JSONObject config;
    private final List<IAssemblyView> assemblyViews = new ArrayList<>();

    public static LApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because components started below may call getInstance.
        instance = this;
        registerActivityLifecycleCallbacks(this);
        //读取框架配置，创建模块组件
        config = JSON.parseObject(TTAdManagerHolder.getJson("app_config.json", this));
        for (String name : config.getJSONArray("components").toJavaList(String.class)) {
            ((IComponentApplication) create(name)).onCreate(this);
        }
        for (String name : config.getJSONArray("assemblyViews").toJavaList(String.class)) {
            assemblyViews.add((IAssemblyView) create(name));
        }
    }

    private static Object create(String name) {
        try {
            return Class.forName(name).newInstance();
        } catch (Exception e) {
            // Any reflection failure, such as an unknown class name, is rethrown unchecked and
            // ends startup.
            throw new RuntimeException(e);
        }
    }

    public JSONObject getConfig() {
        return config;
    }

    public List<IAssemblyView> getAssemblyViews() {
        return assemblyViews;
    }

    public static String getChannel() {
        try {
            // The CHANNEL meta-data value from the manifest, which UserInfo sends with every
            // request.
            return instance.getPackageManager().getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static Activity getActivityTop() {
        return activityTop;
    }

    public String getAppid() {
        return LConstant.APPID;
    }

    //模块页面底部留白高度
    public int getSpaceHeight() {
        return 0;
    }

    public boolean canLoadFeedAd() {
        return TTAdSdk.isInitSuccess();
    }

    //标记了 theme_white 的控件不随主题变色
    public boolean isInThemeWhiteList(View view) {
        return "theme_white".equals(view.getTag());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityTop = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume also sets it, so returning to an earlier activity makes it top again.
        activityTop = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so a background activity
        // being destroyed keeps the current top.
        if (activityTop == activity) activityTop = null;
    }
}
