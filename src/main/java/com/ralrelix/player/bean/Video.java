/*
 * greenDAO entity for one stored video. It holds the video's identity, file details, playback
 * progress, timestamps and collect state, plus two fields that are not persisted, for list
 * selection and ads. Callers use the getters and setters, and call copy to overwrite one instance
 * with another's stored values.
 */
package com.ralrelix.player.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * 视频（type：0本地，1在线，2内置演示）
 */
@Entity
public class Video implements Serializable {
    /**
     * A null id lets greenDAO assign the next row id on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * videoId must differ across rows; inserting a second row with the same value violates the
     * unique constraint.
     */
    @Unique
    private long videoId;
    private int type;
    private String title;
    private String fileName;
    private String path;
    private String coverPath;
    private long fileSize;
    private long duration;
    private long progress;
    private long createTime;
    private long updateTime;
    private long modified;
    private int collectStatus;
    private long collectTime;

    /**
     * transient keeps these fields out of both the database columns and Java serialization, so
     * they are false and null on loaded or deserialized objects.
     */
    public transient boolean select;
    public transient TTFeedAd gmNativeAd;

    /**
     * Copies every persisted field, id included, so afterwards the target refers to the same row.
     * select and gmNativeAd keep the target's own values.
     */
    public void copy(Video v) {
        id = v.id;
        videoId = v.videoId;
        type = v.type;
        title = v.title;
        fileName = v.fileName;
        path = v.path;
        coverPath = v.coverPath;
        fileSize = v.fileSize;
        duration = v.duration;
        progress = v.progress;
        createTime = v.createTime;
        updateTime = v.updateTime;
        modified = v.modified;
        collectStatus = v.collectStatus;
        collectTime = v.collectTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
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

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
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
