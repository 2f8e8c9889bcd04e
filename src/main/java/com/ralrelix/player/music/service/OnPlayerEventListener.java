package com.ralrelix.player.music.service;

import com.ralrelix.player.music.model.Music;

/**
 * 播放进度与状态回调
 */
public interface OnPlayerEventListener {

    // 切换歌曲
    void onChange(Music music);

    // 继续播放
    void onPlayerStart();

    // 暂停播放
    void onPlayerPause();

    // 更新进度（毫秒）
    void onPublish(int progress);

    // 缓冲百分比
    void onBufferingUpdate(int percent);
}
