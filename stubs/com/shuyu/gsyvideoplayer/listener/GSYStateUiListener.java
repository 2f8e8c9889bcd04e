// Stand-in for GSYVideoPlayer's GSYStateUiListener (library not served here): hears every player state change.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
