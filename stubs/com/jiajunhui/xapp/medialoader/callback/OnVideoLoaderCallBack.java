// Stand-in for MediaLoader (not served here).
package com.jiajunhui.xapp.medialoader.callback;

import com.jiajunhui.xapp.medialoader.bean.VideoResult;

public interface OnVideoLoaderCallBack {
    void onResult(VideoResult result);
}
