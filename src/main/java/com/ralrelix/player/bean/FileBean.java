/*
 * Serializable, read-only record of one local media file; all of its values are set once through
 * the constructor.
 */
package com.ralrelix.player.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.io.Serializable;

/**
 * 本地媒体文件
 */
public class FileBean implements Serializable {
    private int id;
    private String displayName;
    private String path;
    private long size;
    private long modified;
    private long duration;

    /**
     * Because this field is transient, serialization skips it, so a deserialized FileBean has a
     * null ad until one is assigned again.
     */
    public transient TTFeedAd gmNativeAd;

    public FileBean(int id, String displayName, String path, long size, long modified, long duration) {
        this.id = id;
        this.displayName = displayName;
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getModified() {
        return modified;
    }

    public long getDuration() {
        return duration;
    }
}
