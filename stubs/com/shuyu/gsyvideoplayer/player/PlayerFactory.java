// Stand-in for GSYVideoPlayer's PlayerFactory (library not served here): picks the decoder; the replacement has one
// (MediaPlayer through IjkPlayerManager), so the choice changes nothing.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    public static void setPlayManager(Class<? extends IjkPlayerManager> playManager) {
    }
}
