/*
 * Abstract clickable span; subclasses supply onClick.
 */
package com.base.mclibrary.views;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击文字：指定颜色，可选下划线
 */
public abstract class MyClickSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;

    public MyClickSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link styling, so the text uses the given color and is underlined
        // only when requested.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
