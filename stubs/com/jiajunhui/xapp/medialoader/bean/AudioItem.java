// Stand-in for MediaLoader (not served here): one audio file of MediaStore.
package com.jiajunhui.xapp.medialoader.bean;

public class AudioItem extends BaseItem {
    public AudioItem(int id, String displayName, String path, long size, long modified, long duration) {
        super(id, displayName, path, size, modified, duration);
    }
}
