/*
 * RoundImageView fixed in circle mode; the radius of 0 is not used when drawing a circle.
 */
package com.base.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(true, 0);
    }
}
