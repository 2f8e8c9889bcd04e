/*
 * Base class for dialogs built on a ViewBinding, shown with a transparent frame style. onCreate
 * sets the binding's root as content, then runs initView, setListener and setOthers in that order.
 * setWindowData positions the window by gravity at full width, and the loading helpers forward to
 * the context when it is a BaseActivity.
 */
package com.ralrelix.player.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.base.mclibrary.port.BaseUI;
import com.hjq.toast.ToastUtils;
import com.ralrelix.player.R;

/**
 * dialog基类
 *
 * @param <T>
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog implements BaseUI {
    /**
     * Holds the constructor's context; loading calls reach an activity only when this is a
     * BaseActivity.
     */
    public Context mContext = null;
    protected T binding;

    public BaseDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getViewBinding must not return null, and subclasses can reach views only from initView
        // on.
        binding = getViewBinding();
        setContentView(binding.getRoot());

        initView();

        setListener();

        setOthers();

    }

    protected void toastMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    /**
     * The caller picks the return type, so a mismatched view type fails at the assignment.
     */
    protected <T extends View> T findView(int id, View view) {
        return view.findViewById(id);
    }

    /**
     * Width is forced to match parent and height to wrap content. Nothing happens if the dialog
     * has no window, and the animation style is applied only when requested.
     */
    public void setWindowData(int gravity, boolean isOpenAnimation) {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (isOpenAnimation) {
                window.setWindowAnimations(R.style.main_menu_animstyle);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    protected abstract T getViewBinding();

    /**
     * 加载loading框
     */
    public void showLoading() {
        //context parsed out from constructor
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoading();
        }
    }

    /**
     * 隐藏loading框
     */
    public void dismissLoading() {
        //context parsed out from constructor
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).dismissLoading();
        }
    }
}
