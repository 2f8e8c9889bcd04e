/*
 * Base for plain activities that calls initView, setListener and setOthers in that order during
 * onCreate. It sets no content view itself, so a subclass sets its layout in initView before
 * finding views. findView and checkNetworkAvailable are short helpers.
 */
package com.yl.frame.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.base.mclibrary.utils.currency.Utils;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
        setOthers();
    }

    public abstract void initView();

    public abstract void setListener();

    public abstract void setOthers();

    public View findView(int id) {
        return findViewById(id);
    }

    public boolean checkNetworkAvailable() {
        return Utils.checkNetworkAvailable(this);
    }
}
