// Stand-in for MediaLoader (not served here).
package com.jiajunhui.xapp.medialoader.callback;

import com.jiajunhui.xapp.medialoader.bean.AudioResult;

public interface OnAudioLoaderCallBack {
    void onResult(AudioResult result);
}
