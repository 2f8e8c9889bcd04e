/*
 * Base class for fragments built on a ViewBinding. onCreateView caches the inflater, container and
 * input manager, reads the isNativeChannel argument, makes a permission manager, then binds the
 * layout and calls initView, setListener and setOthers around status-bar styling. It also tracks
 * whether the fragment is really shown: resume, pause and hide changes each schedule a check 100
 * ms later. That check calls onUserVisityChange only when the combined visible-and-resumed state
 * flips. Other helpers pass permission results to the manager, check the network, style the status
 * bar and convert units.
 */
package com.ralrelix.player.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.basic.McBaseFragment;
import com.base.mclibrary.dialog.LoadingDialog;
import com.base.mclibrary.port.BaseUI;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.RuntimePermissionsManager;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrelix.player.R;

/**
 * 所有的Fragment的基类
 *
 * @param <T>
 */
public abstract class BaseFragment<T extends ViewBinding> extends McBaseFragment implements BaseUI {

    protected static final String TAG = "McBaseFragment";

    protected T binding;

    /**
     * Created on the first onCreateView and reused when the view is created again.
     */
    private LoadingDialog loading = null;

    public LayoutInflater inflater;
    public ViewGroup container;
    protected InputMethodManager inputMethodManager;
    public boolean isDarkFont = true;
    /**
     * Holds the last state passed to onUserVisityChange. It starts false, so the first check that
     * finds the fragment shown and resumed reports true.
     */
    public boolean isVisityToUser = false;//判断可否对用户可见
    public RuntimePermissionsManager manager;//用于权限获取
    /**
     * Read from the isNativeChannel argument on each onCreateView; it stays false without
     * arguments.
     */
    public boolean isNativeChannel = false;//判断是不是原生频道

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs an attached activity, since getActivity() is dereferenced here and below.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        isDarkFont = this.getResources().getBoolean(R.bool.dark_statusbar);
        this.inflater = inflater;
        this.container = container;
        if (loading == null)
            loading = new LoadingDialog(getActivity());

        if (getArguments() != null) {
            isNativeChannel = getArguments().getBoolean("isNativeChannel", false);
        }
        // Built before the binding and initView, so initView can already use it, unlike in
        // BaseActivity.
        manager = new RuntimePermissionsManager(getActivity());

        // getViewBinding must return a binding; its root is what this method returns as the
        // fragment's view.
        binding = getViewBinding(inflater, container);

        initView();

        //去掉内容顶部的空白
        View statusbar = binding.getRoot().findViewById(R.id.statusbar);
        // Styled after initView, and only if the layout has a statusbar view; font darkness
        // follows dark_statusbar, read above.
        if (statusbar != null)
            setStatusBarView(statusbar, false, isDarkFont);

        setListener();
        setOthers();
        return binding.getRoot();
    }


    public void openActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first entry decides success or failure, and an empty array calls neither
        // callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /*
         * 如果请求被取消，结果数组为空
         */
        if (grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (manager.requestCallback != null) manager.requestCallback.requestSuccess();
            } else {
                if (manager.requestCallback != null) manager.requestCallback.requestFailed();
            }
        }
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 隐藏或者显示的回调，比如ViewPager+Fragment场景
     *
     * @param hidden false-显示 true-隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged, onResume and onPause all lead into the same delayed check.
        solveUserVisity();
    }

    @Override
    public void onResume() {
        super.onResume();
        solveUserVisity();
    }

    @Override
    public void onPause() {
        super.onPause();
        solveUserVisity();
    }


    /**
     * 处理用户可见状态
     */
    public void solveUserVisity() {
        // The check runs 100 ms later on this thread's looper, so it reads state after the
        // lifecycle call has returned. For example, onResume while shown makes isVisible and
        // isResumed both true, which differs from the cached false, so the flag becomes true and
        // onUserVisityChange(true) fires once. A second onResume changes nothing, and a pause
        // flips the flag back and reports false.
        final int delayTime = 100;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (((isVisible() && isResumed()) != isVisityToUser)) {
                    isVisityToUser = isVisible() && isResumed();

                    onUserVisityChange(isVisityToUser);
                }
            }
        }, delayTime);
    }

    /**
     * 对用户可见时重写这个方法
     *
     * @param visityToUser true-对用户可见 false-对用户隐藏
     */
    protected void onUserVisityChange(boolean visityToUser) {

    }

    /**
     * 判断网络是否可用
     *
     * @return
     */
    public boolean checkNetworkAvailable() {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Same rule as in BaseActivity: true once any network reports CONNECTED. The host activity
        // must be attached.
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

    public void setStatusBarView(View alignBottomView, boolean fitsWindows, boolean isFullScreenColor) {

        // Uses the fragment form of ImmersionBar; a null anchor leaves the bar unchanged.
        if (alignBottomView != null) {
            ImmersionBar.with(this)
                    .keyboardEnable(fitsWindows)
                    .statusBarView(alignBottomView)
                    .statusBarDarkFont(isFullScreenColor)
                    .init();
        }
    }

    /**
     * Converts through Utils.dp2Px with the host activity as the context.
     */
    public int dp(int px) {
        return Utils.dp2Px(getActivity(), px);
    }

    // 是否登录注册
    protected boolean isLogin() {
        // Always true unless a subclass overrides it.
        return true;// 无需登录的设置为false
    }
}
