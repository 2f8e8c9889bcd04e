/*
 * An ImageView clipped to an oval that matches its bounds. Once started, it turns a full circle
 * every 20 seconds at constant speed, repeating without end. start and pause drive the same
 * animator, so the angle is kept across pauses, and detaching from the window cancels it.
 */
package com.ralrelix.player.music.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * 圆形专辑封面，播放时旋转
 */
public class AlbumCoverView extends ImageView {
    private final ObjectAnimator rotateAnimator;

    public AlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval fills the view's bounds, so a square view gives a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
        rotateAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
        rotateAnimator.setDuration(20000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void start() {
        // After the first start, resume continues from the paused angle instead of restarting at 0
        // degrees.
        if (rotateAnimator.isStarted()) {
            rotateAnimator.resume();
        } else {
            rotateAnimator.start();
        }
    }

    public void pause() {
        rotateAnimator.pause();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endlessly repeating animator when the view leaves the window.
        rotateAnimator.cancel();
    }
}
