// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served here): the standard player view; its own
// layout is res/layout/gsy_video_layout_standard.xml, found by name so that stubs/ need no app R.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("gsy_video_layout_standard", "layout", getContext().getPackageName());
    }
}
