/*
 * Static greenDAO helpers for the Video and Music tables, all reached through DBManager.get(). Add
 * methods turn scanned FileBean records into entities and insert-or-replace them. Collect and
 * history methods change the passed entities' flags or timestamps in place and write them back in
 * one transaction. History and favourites are not separate tables: a nonzero updateTime puts a
 * video in the history query, and collectStatus 1 puts a row in the favourites queries.
 */
package com.ralrelix.player.utils;

import com.ralrelix.player.bean.FileBean;
import com.ralrelix.player.bean.Video;
import com.ralrelix.player.music.model.Music;
import com.ralrelix.player.storage.db.DBManager;
import com.ralrelix.player.storage.db.greendao.MusicDao;
import com.ralrelix.player.storage.db.greendao.VideoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库操作工具类
 */
public class DBUtil {

    /**
     * 视频
     */
    // 插入视频
    public static void videoAdd(List<FileBean> videoList) {
        // Each FileBean is copied into a new Video whose videoId is the FileBean id; createTime is
        // read per row, so rows in one batch need not share one value.
        List<Video> dbList = new ArrayList<>();
        for (FileBean fileBean : videoList) {
            Video video = new Video();
            video.setVideoId(fileBean.getId());
            video.setPath(fileBean.getPath());
            video.setFileName(fileBean.getDisplayName());
            video.setFileSize(fileBean.getSize());
            video.setDuration(fileBean.getDuration());
            video.setModified(fileBean.getModified());
            video.setCreateTime(System.currentTimeMillis());
            dbList.add(video);
        }
        // 覆盖插入
        DBManager.get().getVideoDao().insertOrReplaceInTx(dbList);
    }

    // 删除视频
    public static void videoDelete(List<Video> videoList) {
        DBManager.get().getVideoDao().deleteInTx(videoList);
    }

    // 添加视频收藏
    public static void videoCollectAdd(List<Video> videoList) {
        // The caller's entities are changed in place before the update, so their fields stay set
        // even if the write does not go through.
        for (Video video : videoList) {
            video.setCollectTime(System.currentTimeMillis());
            video.setCollectStatus(1);
        }
        // 更新收藏时间和收藏状态
        DBManager.get().getVideoDao().updateInTx(videoList);
    }

    // 清除视频收藏
    public static void videoCollectDelete(List<Video> videoList) {
        for (Video video : videoList) {
            // Only the flag is cleared; collectTime keeps its old value until the next
            // videoCollectAdd overwrites it.
            video.setCollectStatus(0);
        }
        // 更新收藏状态，清除收藏标识
        DBManager.get().getVideoDao().updateInTx(videoList);
    }

    // 添加视频进度
    public static void videoProgress(Video video) {
        // Whatever progress the caller already set on the entity is written along with the new
        // updateTime, which also moves the video to the top of videoHistoryList.
        video.setUpdateTime(System.currentTimeMillis());
        // 更新时间戳和播放进度
        DBManager.get().getVideoDao().updateInTx(video);
    }

    // 获取历史记录
    public static List<Video> videoHistoryList(int num) {
        QueryBuilder<Video> queryBuilder = DBManager.get().getVideoDao().queryBuilder()
                .where(VideoDao.Properties.UpdateTime.notEq(0)) // 过滤updateTime为0
                .orderDesc(VideoDao.Properties.UpdateTime); // 降序
        // Any negative num means no limit; for example, num 5 returns the five most recently
        // updated videos.
        if (num < 0) { // 返回全部
            return queryBuilder.list();
        } else {
            return queryBuilder.limit(num).list();
        }
    }

    // 清除历史记录
    public static void videoHistoryDelete(List<Video> videoList) {
        for (Video video : videoList) {
            // Setting 0 is what removes an entry, because videoHistoryList filters out rows whose
            // updateTime is 0.
            video.setUpdateTime(0L);
        }
        // 更新时间戳，清除历史记录标识
        DBManager.get().getVideoDao().updateInTx(videoList);
    }

    // 通过videoId判断视频是否被添加到收藏
    public static boolean isVideoCollect(long videoId) {
        // True when at least one row matches, so several rows with the same videoId still give
        // true.
        return DBManager.get().getVideoDao().queryBuilder()
                .where(VideoDao.Properties.VideoId.eq(videoId),
                        VideoDao.Properties.CollectStatus.eq('1'))
                .count() > 0;
    }




    // 插入音乐
    public static void audioAdd(List<FileBean> audioList) {
        List<Music> dbList = new ArrayList<>();
        for (FileBean fileBean : audioList) {
            Music audio = new Music();
            audio.setSongId(fileBean.getId());
            // Type 0 is set for every scanned file; unlike videoAdd, no modified time is copied.
            audio.setType(0);
            audio.setPath(fileBean.getPath());
            audio.setTitle(fileBean.getDisplayName());
            audio.setFileSize(fileBean.getSize());
            audio.setDuration(fileBean.getDuration());
            audio.setCreateTime(System.currentTimeMillis());
            dbList.add(audio);
        }
        // 覆盖插入
        DBManager.get().getMusicDao().insertOrReplaceInTx(dbList);
    }

    // 添加音乐收藏
    public static void audioCollectAdd(List<Music> audioList) {
        for (Music audio : audioList) {
            audio.setCollectTime(System.currentTimeMillis());
            audio.setCollectStatus(1);
        }
        // 更新收藏时间和收藏状态
        DBManager.get().getMusicDao().updateInTx(audioList);
    }

    // 清除音乐收藏
    public static void audioCollectDelete(List<Music> audioList) {
        for (Music audio : audioList) {
            audio.setCollectStatus(0);
        }
        // 更新收藏状态，清除收藏标识
        DBManager.get().getMusicDao().updateInTx(audioList);
    }

    // 获取收藏视频列表
    public static List<Video> videoCollectList() {
        // Newest favourites come first, ordered by the collectTime set in videoCollectAdd.
        return DBManager.get().getVideoDao().queryBuilder()
                .where(VideoDao.Properties.CollectStatus.eq(1))
                .orderDesc(VideoDao.Properties.CollectTime) // 降序
                .list();
    }

    // 获取收藏音乐列表
    public static List<Music> audioCollectList() {
        return DBManager.get().getMusicDao().queryBuilder()
                .where(MusicDao.Properties.CollectStatus.eq(1))
                .orderDesc(MusicDao.Properties.CollectTime) // 降序
                .list();
    }
}
