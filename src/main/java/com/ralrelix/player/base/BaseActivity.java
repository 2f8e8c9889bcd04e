/*
 * Base class for screens built on a ViewBinding. onCreate follows a fixed sequence: register,
 * bind, set content, style the status bar, then call the subclass hooks initView, setListener and
 * setOthers; any exception closes the screen. Before that, it may send the user to CloseActivity
 * when App.status is 1, or finish a screen restored after permissions were removed. Helpers for
 * subclasses include a 1.5-second click throttle, toasts, a network check, unit conversion and
 * window alpha. Permission results go to every attached fragment and then to the manager's
 * callback, judged by the first result only.
 */
package com.ralrelix.player.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.app.AppManager;
import com.base.mclibrary.basic.McBaseActivity;
import com.base.mclibrary.port.BaseUI;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.ralrelix.player.R;
import com.ralrelix.player.activity.CloseActivity;
import com.ralrelix.player.app.App;

/**
 * Activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends McBaseActivity implements BaseUI {
    protected static final String TAG = "McBaseActivity";
    /**
     * Set from getViewBinding in onCreate. It stays null if onCreate returned early or finished
     * the screen.
     */
    protected T binding;
    /**
     * This is created after initView, so initView cannot use it. onRequestPermissionsResult reads
     * its callback.
     */
    public RuntimePermissionsManager manager;
    /**
     * 判断快速点击
     */
    private long firstTime = 0;
    /**
     * 快速点击的间隔
     */
    private static final long INTERVAL = 1500;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The whole setup sits inside one try. Any exception, including a null binding, is printed
        // and the screen finishes.
        try {
            //判断app状态，关闭app
            if (App.getInstance().status == 1 && !(this instanceof CloseActivity)) {
                // CloseActivity itself is excluded by the check above, so it does not redirect to
                // itself.
                startActivity(new Intent(this, CloseActivity.class));
                finish();
                return;
            }

            // Only a recreated screen, one with savedInstanceState present, is closed; a fresh
            // launch ignores the removePermission flag.
            if (savedInstanceState != null && SPUtils.getBoolean(this, "removePermission", false)) {
                //权限被移除后恢复页面时直接关闭
                finish();
            } else {
                // Registration with AppManager comes first and is undone in onDestroy.
                addActivity();

                binding = getViewBinding();

                    // getViewBinding must return a binding here. The content is set before
                    // initView so its views exist when the subclass looks them up.
                    setContentView(binding.getRoot());

                //去掉内容顶部的空白
                View statusbar = findViewById(R.id.statusbar);
                // Only layouts containing a view with id statusbar get immersive styling; font
                // darkness comes from the dark_statusbar resource.
                if (statusbar != null)
                    setStatusBarView(statusbar, false, getResources().getBoolean(R.bool.dark_statusbar));

                initView();

                manager = new RuntimePermissionsManager(this);

                setListener();

                setOthers();

            }

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * Returns true only when more than 1500 ms have passed since the last accepted click; rejected
     * clicks do not move the window. For example, clicks at 0, 1000 and 1600 ms after an accepted
     * one give true, false, true.
     */
    public boolean isClickEnabled() {
        boolean clickEnabled = false;
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > INTERVAL) {//如果两次按键时间间隔大于指定时间间隔，则响应按键
            firstTime = secondTime;
            clickEnabled = true;
        }
        return clickEnabled;
    }

    /**
     * 获得全屏Activity根View,同findViewById(android.R.id.content)
     *
     * @param context The activity or its child context
     * @return 全屏Activity根View
     */
    private static View getRootView(Context context) {
        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    }


    /**
     * Base添加页面
     */
    protected void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * A generic click handler that only shows a fixed notice toast.
     */
    public void defaultClick(View v) {
        toastMsg("敬请期待");
    }

    /**
     * 消息提醒
     *
     * @param msg
     */
    @Override
    public void toastMsg(String msg) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * 判断网络是否可用
     *
     * @return
     */
    public boolean checkNetworkAvailable() {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true as soon as any listed network reports CONNECTED, printing the state and
        // type of each entry checked. A missing service, no entries, or none connected all give
        // false.
        if (connectivityManager == null) { //connectivity可能为null
            return false;
        } else {
            // 获取网络连接信息
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

            if (networkInfos != null && networkInfos.length > 0) {
                for (int i = 0; i < networkInfos.length; i++) {
                    System.out.println(i + "状态" + networkInfos[i].getState());
                    System.out.println(i + "类型" + networkInfos[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog still showing, then unregisters from AppManager to match
        // addActivity.
        dismissLoading();
        AppManager.getAppManager().removeActivity(this);
    }


    public void openActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    /**
     * Delegates to Utils.dp2Px with this screen as the context.
     */
    public int dp(int px) {
        return Utils.dp2Px(this, px);
    }

    public int px(float dp) {
        // Divides by the display density and adds 0.5 before truncating, so the result rounds to
        // nearest. With density 2.0, 31 gives 15.5 + 0.5 = 16.0, which becomes 16.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp / scale + 0.5f);
    }

    /**
     * 设置当前Activity的透明度
     *
     * @param alpha 透明度
     */
    public void setBackGroundAlpha(float alpha) {
        // 1 is opaque and 0 fully transparent; the value applies to the whole window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 沉浸式设置通知栏
     *
     * @param alignBottomView 防止内容跑到通知栏
     */
    public void setStatusBarView(View alignBottomView, boolean fitsWindows, boolean isFullScreenColor) {

        // A null anchor view leaves the bar untouched. fitsWindows is passed to keyboardEnable,
        // and isFullScreenColor picks dark status-bar text.
        if (alignBottomView != null) {
            ImmersionBar.with(this)
                    .keyboardEnable(fitsWindows)
                    .statusBarView(alignBottomView)
                    .statusBarDarkFont(isFullScreenColor)
                    .init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result is forwarded to every attached fragment before the activity's own callback
        // runs.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment :
                    getSupportFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        /*
         * 如果请求被取消，结果数组为空
         */
        if (grantResults != null && grantResults.length > 0) {
            // Only the first entry decides, so a request for two permissions where only the first
            // is granted still reports success. An empty array, as on a cancelled request,
            // triggers neither callback.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (manager.requestCallback != null) manager.requestCallback.requestSuccess();
            } else {
                if (manager.requestCallback != null) manager.requestCallback.requestFailed();
            }
        }
    }

    // 是否登录注册
    protected boolean isLogin() {
        // Always true here unless a subclass overrides it.
        return true;// 无需登录的设置为false
    }

    protected abstract T getViewBinding();
}
