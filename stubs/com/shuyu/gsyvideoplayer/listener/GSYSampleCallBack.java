// Stand-in for GSYVideoPlayer's GSYSampleCallBack (library not served here): the player's callbacks, empty by default.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    //准备好并开始播放
    public void onPrepared(String url, Object... objects) {
    }

    //退出全屏
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
