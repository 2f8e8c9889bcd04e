// Stand-in for GSYVideoPlayer's IjkPlayerManager (library not served here): the IJK decoder is native code, so the
// replacement's only decoder is android.media.MediaPlayer, driven by GSYVideoManager.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
