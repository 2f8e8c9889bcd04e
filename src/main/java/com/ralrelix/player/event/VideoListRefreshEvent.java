/*
 * An event object that carries either one Video or, from the no-argument constructor, null;
 * receivers read it only through getVideo.
 */
package com.ralrelix.player.event;

import com.ralrelix.player.bean.Video;

/**
 * 视频列表刷新，video为空时刷新整个列表
 */
public class VideoListRefreshEvent {
    private Video video;

    public VideoListRefreshEvent() {
    }

    public VideoListRefreshEvent(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }
}
