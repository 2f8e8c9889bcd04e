/*
 * Centered gray TextView for empty-data messages; it can be created in code with text or from XML.
 */
package com.base.mclibrary.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 空数据提示
 */
public class EmptyView extends TextView {

    public EmptyView(Context context, String text) {
        // The cast picks the AttributeSet constructor, since a bare null would fit both
        // constructors.
        this(context, (AttributeSet) null);
        setText(text);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        // The padding values are raw pixels, not dp.
        setPadding(0, 100, 0, 100);
    }

    public void setEmptyText(String text) {
        setText(text);
    }
}
