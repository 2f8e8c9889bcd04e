/*
 * Keeps at most one floating overlay view, built through a fluent Builder and attached to the
 * WindowManager as an application overlay. Builder turns screen ratios into pixels, and build
 * creates the Window only when none exists. Window wraps the given view in a FrameLayout and
 * tracks two things: whether the caller wants it shown, and whether it is attached. It follows the
 * app's foreground state through activity lifecycle callbacks. Touch handling drags the overlay
 * once the finger passes the touch slop and, depending on moveType, animates it to the nearer side
 * edge on release.
 */
package com.ralrelix.player.utils.floatUtil;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮窗：通过 WindowManager 显示在其他应用上层，同一时间只有一个
 */
public class FloatWindow {
    /**
     * The single live window; null before build and after destroy.
     */
    private static Window sWindow;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static Window get() {
        return sWindow;
    }

    public static void destroy() {
        if (sWindow != null) {
            // Removes the view and unregisters the lifecycle callbacks before the reference is
            // dropped.
            sWindow.onPostHide();
            sWindow = null;
        }
    }

    public static class Builder {
        final Context context;
        View view;
        /**
         * Pixel values computed from screen ratios; any value not set stays 0.
         */
        int width, height, x, y, moveType;
        boolean filter;
        long duration;
        TimeInterpolator interpolator;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        //screenType：0 屏幕宽度，1 屏幕高度；ratio 为所占比例
        public Builder setWidth(int screenType, float ratio) {
            width = screen(screenType, ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            height = screen(screenType, ratio);
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            x = screen(screenType, ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = screen(screenType, ratio);
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        //true：应用退到后台时隐藏；false：一直显示
        public Builder setFilter(boolean filter) {
            this.filter = filter;
            return this;
        }

        //靠边动画
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public void build() {
            // A second build while a window exists keeps the old window and discards this
            // builder's settings. The new window is not shown until show is called.
            if (sWindow == null) {
                sWindow = new Window(this);
            }
        }

        private int screen(int screenType, float ratio) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Any screenType other than 0 uses the height, and the product is truncated to an int:
            // type 0 with ratio 0.25 on a 1080-pixel width gives 270, and type 1 with ratio 0.5 on
            // a 1920-pixel height gives 960.
            return (int) ((screenType == 0 ? dm.widthPixels : dm.heightPixels) * ratio);
        }
    }

    public static class Window extends FrameLayout implements LifecycleListener {
        final Builder builder;
        final WindowManager wm;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Application.ActivityLifecycleCallbacks callbacks;
        final Handler handler = new Handler(Looper.getMainLooper());
        boolean showing, added, drag, resumed;
        float downX, downY, lastX, lastY;

        Window(Builder builder) {
            super(builder.context);
            this.builder = builder;
            // The builder's view becomes child 0, which getView returns.
            addView(builder.view);
            wm = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            // TYPE_APPLICATION_OVERLAY draws above other apps; it exists from API 26 and needs the
            // draw-over-other-apps permission.
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            lp.format = PixelFormat.RGBA_8888;
            // NOT_FOCUSABLE leaves key input with the window below; NOT_TOUCH_MODAL passes touches
            // outside the overlay to windows behind it.
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // START|TOP gravity makes lp.x and lp.y offsets from the top-left corner, which the
            // drag and snap code rely on.
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.width = builder.width;
            lp.height = builder.height;
            lp.x = builder.x;
            lp.y = builder.y;
            //应用回到前台/退到后台（暂停后一段时间内没有页面恢复）
            callbacks = new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity a) {
                    resumed = true;
                    onShow();
                }

                public void onActivityPaused(Activity a) {
                    resumed = false;
                    // The 300 ms delay covers switching between activities: the next activity's
                    // resume sets resumed before the check runs, so the overlay hides only when no
                    // activity resumes in time.
                    handler.postDelayed(() -> {
                        if (!resumed) {
                            onHide();
                        }
                    }, 300);
                }

                public void onActivityCreated(Activity a, Bundle s) {
                }

                public void onActivityStarted(Activity a) {
                }

                public void onActivityStopped(Activity a) {
                }

                public void onActivitySaveInstanceState(Activity a, Bundle s) {
                }

                public void onActivityDestroyed(Activity a) {
                }
            };
            ((Application) builder.context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
        }

        public View getView() {
            return getChildAt(0);
        }

        public void show() {
            showing = true;
            attach(true);
        }

        public void hide() {
            showing = false;
            attach(false);
        }

        /**
         * added mirrors whether the view is in the WindowManager, so repeated calls never add it
         * or remove it twice.
         */
        private void attach(boolean add) {
            if (add && !added) {
                wm.addView(this, lp);
            } else if (!add && added) {
                wm.removeView(this);
            }
            added = add;
        }

        @Override
        public void onShow() {
            // On return to the foreground, reattaches only if the caller asked for the window to
            // be shown.
            attach(showing);
        }

        @Override
        public void onHide() {
            // In the background, stays attached only when it is shown and filter is false.
            attach(showing && !builder.filter);
        }

        //销毁后移除
        @Override
        public void onPostHide() {
            hide();
            ((Application) builder.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            // Takes over the gesture from child views only once a drag starts, so taps and small
            // moves still reach the children.
            return move(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            move(e);
            return true;
        }

        //拖动超过 touchSlop 时由悬浮窗接管触摸，松手后按 moveType 停靠
        private boolean move(MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downX = lastX = e.getRawX();
                downY = lastY = e.getRawY();
                drag = false;
            } else if (action == MotionEvent.ACTION_MOVE && builder.moveType != MoveType.fixed) {
                // |= keeps drag true for the rest of the gesture once the finger has moved past
                // the touch slop from the down point; a fixed moveType never drags.
                drag |= Math.hypot(e.getRawX() - downX, e.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (drag) {
                    // Adds the raw-coordinate change since the last event, so the window follows
                    // the finger; compound assignment truncates the float delta into the int
                    // field.
                    lp.x += e.getRawX() - lastX;
                    lp.y += e.getRawY() - lastY;
                    wm.updateViewLayout(this, lp);
                }
                lastX = e.getRawX();
                lastY = e.getRawY();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && drag && builder.moveType != MoveType.free) {
                //靠边：停到较近的一侧
                int screen = getResources().getDisplayMetrics().widthPixels;
                // Snaps by the window's centre: on a 1080-pixel-wide screen, a 200-wide window at
                // x 300 has its centre at 400, below 540, and goes to 0; at x 500 its centre is
                // 600, and it goes to 880.
                ValueAnimator animator = ValueAnimator.ofInt(lp.x, lp.x + getWidth() / 2 < screen / 2 ? 0 : screen - getWidth());
                animator.setDuration(builder.duration).setInterpolator(builder.interpolator);
                animator.addUpdateListener(a -> {
                    lp.x = (int) a.getAnimatedValue();
                    // The window can be detached during the animation, for example by hide, so
                    // layout updates are skipped while it is not added.
                    if (added) {
                        wm.updateViewLayout(this, lp);
                    }
                });
                animator.start();
            }
            // True while dragging; onInterceptTouchEvent uses this to take the gesture.
            return drag;
        }
    }
}
