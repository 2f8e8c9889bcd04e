// Stand-in for MediaLoader (not served here): one video file of MediaStore.
package com.jiajunhui.xapp.medialoader.bean;

public class VideoItem extends BaseItem {
    public VideoItem(int id, String displayName, String path, long size, long modified, long duration) {
        super(id, displayName, path, size, modified, duration);
    }
}
