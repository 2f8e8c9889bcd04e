/*
 * ImageView that clips its drawing to a rounded rectangle or a centered circle. setType switches
 * the shape, and onDraw rebuilds the clip path from the current size on every draw.
 */
package com.base.mclibrary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角或圆形的图片
 */
public class RoundImageView extends ImageView {
    private final Path path = new Path();
    private boolean circle;
    private int radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default corner radius is 5 dp converted to pixels.
        radius = (int) (5 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param circle true 圆形，false 圆角矩形
     * @param radius 圆角半径(px)
     */
    public void setType(boolean circle, int radius) {
        this.circle = circle;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        int w = getWidth(), h = getHeight();
        if (circle) {
            // For example, a 200x100 view gives a circle centered at (100, 50) with radius 50.
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
        }
        // Clipping before super.onDraw cuts off any image pixels outside the shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
