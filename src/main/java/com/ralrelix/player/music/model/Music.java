/*
 * A greenDAO entity for one audio track. It holds a database id, a unique songId, a source type,
 * title and artist, file path, name and size, duration, creation time, and collect state with its
 * time. Besides plain getters and setters, it carries two transient fields, a select flag and
 * gmNativeAd, which Java serialization leaves out.
 */
package com.ralrelix.player.music.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * 音乐（type：0本地，2内置示例）
 */
@Entity
public class Music implements Serializable {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private long songId;
    private int type;
    private String title;
    private String artist;
    private String path;
    private String fileName;
    private long fileSize;
    /**
     * In milliseconds: PlayFragment uses it directly as the seek bar max and divides it by 1000 to
     * format it.
     */
    private long duration;
    private long createTime;
    /**
     * 1 marks the track as collected; PlayFragment treats any other value as not collected.
     */
    private int collectStatus;
    private long collectTime;

    /**
     * A selection flag that is not persisted; like gmNativeAd, it is excluded from Java
     * serialization.
     */
    public transient boolean select;
    public transient TTFeedAd gmNativeAd;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }
}
