/*
 * Base for screens that get their layout from intiLayout. In onCreate it optionally drops the
 * title bar, applies a white immersive status bar with dark icons, binds views, and calls initView
 * and then initData.
 */
package com.yl.frame.app;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    private boolean immersionBar = true;
    private boolean showTitleBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = intiLayout();
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        if (!showTitleBar) supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        if (immersionBar)
            ImmersionBar.with(this).statusBarColor(android.R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        // Binding after setContentView lets the annotated views be found, so initView and initData
        // can use them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int intiLayout();

    public void initView() {
    }

    protected abstract void initData();

    //子类自己设置沉浸式时传 false
    public void setImmersionBar(boolean immersionBar) {
        // Takes effect only if set before this class's onCreate runs, since onCreate reads the
        // flag once; a subclass sets it before calling super.onCreate.
        this.immersionBar = immersionBar;
    }

    /**
     * Same timing rule as setImmersionBar: false asks for a window without a title bar.
     */
    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }
}
