// Stand-in for GSYVideoPlayer's GSYVideoShotListener (library not served here): receives a screenshot of the video.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
