// Stand-in for GSYVideoPlayer's OrientationUtils (library not served here): turns the activity landscape or back on
// click and, while enabled, follows the device turned sideways/upright by entering/leaving the player's fullscreen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true, mLand;
    private int mSensor;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // 0 竖持，1 横持，只在变化时处理
                int sensor = rotation >= 330 || (rotation >= 0 && rotation <= 30) ? 0
                        : (rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300) ? 1 : -1;
                if (sensor < 0 || sensor == mSensor) {
                    return;
                }
                mSensor = sensor;
                boolean full = videoPlayer.getCurrentPlayer() != videoPlayer;
                // The system auto-rotate setting is not consulted here, unlike GSYVideoPlayer's
                // OrientationUtils.
                if (!mEnable || (sensor == 1) == full) {
                    return;
                }
                if (sensor == 1) {
                    videoPlayer.getFullscreenButton().performClick();
                } else {
                    GSYVideoManager.backFromWindowFull(mActivity);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    //点击切换横竖屏
    public void resolveByClick() {
        mLand = !mLand;
        // Always plain landscape; the library also picks reverse landscape from the sensor.
        mActivity.setRequestedOrientation(mLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    //横屏时回到竖屏
    public void backToProtVideo() {
        if (mLand) {
            resolveByClick();
        }
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
