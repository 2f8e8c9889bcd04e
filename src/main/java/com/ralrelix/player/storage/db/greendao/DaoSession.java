/*
 * Gives each session its own video and music DAOs. The constructor clones each registered config
 * before setting its identity scope, so two sessions never share one entity cache. It then builds
 * the DAOs and maps each entity class to its DAO, so the session's generic entity methods find the
 * right table.
 */
package com.ralrelix.player.storage.db.greendao;

import com.ralrelix.player.bean.Video;
import com.ralrelix.player.music.model.Music;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {
    private final VideoDao videoDao;
    private final MusicDao musicDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig videoDaoConfig = daoConfigMap.get(VideoDao.class).clone();
        videoDaoConfig.initIdentityScope(type);
        DaoConfig musicDaoConfig = daoConfigMap.get(MusicDao.class).clone();
        musicDaoConfig.initIdentityScope(type);
        videoDao = new VideoDao(videoDaoConfig, this);
        musicDao = new MusicDao(musicDaoConfig, this);
        // Without these entries, session-level calls such as insert with a Video would find no DAO
        // for the class.
        registerDao(Video.class, videoDao);
        registerDao(Music.class, musicDao);
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }
}
