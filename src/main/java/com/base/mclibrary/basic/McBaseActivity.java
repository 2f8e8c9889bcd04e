/*
 * Base activity that gives subclasses a reusable loading spinner, keyboard hiding and short
 * toasts. onCreate also records the application context in SPUtils, so the context-free
 * SPUtils.saveString works on any screen built on this class.
 */
package com.base.mclibrary.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.base.mclibrary.dialog.LoadingDialog;
import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.function.ToastUtils;

/**
 * Activity基础类：loading框、键盘、提示
 */
public class McBaseActivity extends FragmentActivity {
    private LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils.init(this);
    }

    public void showLoading() {
        // The dialog is created on first use and then reused; the isShowing check keeps repeated
        // calls from showing it twice.
        if (loading == null) loading = new LoadingDialog(this);
        if (!loading.isShowing()) loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // There is nothing to hide when no view holds focus; the focused view's window token
        // identifies the keyboard's owner.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void toastMsg(String msg) {
        ToastUtils.showShort(this, msg);
    }
}
