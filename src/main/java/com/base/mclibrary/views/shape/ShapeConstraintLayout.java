/*
 * ConstraintLayout subclass that adds nothing beyond forwarding XML attributes from its
 * constructor.
 */
package com.base.mclibrary.views.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
