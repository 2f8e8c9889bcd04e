/*
 * Holds one shared greenDAO session for the app's database and hands out its video and music DAOs.
 * init must run before either getter, because the session field stays null until then.
 */
package com.ralrelix.player.storage.db;

import android.content.Context;

import com.ralrelix.player.storage.db.greendao.DaoMaster;
import com.ralrelix.player.storage.db.greendao.DaoSession;
import com.ralrelix.player.storage.db.greendao.MusicDao;
import com.ralrelix.player.storage.db.greendao.VideoDao;

/**
 * 数据库管理
 */
public class DBManager {
    private static final String DB_NAME = "database.db";
    private static final DBManager instance = new DBManager();
    private DaoSession daoSession;

    public static DBManager get() {
        return instance;
    }

    /**
     * Opens or creates database.db through the development helper, and getWritableDb runs its
     * create or upgrade step. Calling init again replaces the session.
     */
    public void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public VideoDao getVideoDao() {
        return daoSession.getVideoDao();
    }

    public MusicDao getMusicDao() {
        return daoSession.getMusicDao();
    }
}
