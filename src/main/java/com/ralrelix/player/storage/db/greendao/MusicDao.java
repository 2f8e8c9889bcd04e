/*
 * Maps Music objects to rows of the MUSIC table and back. Each property's ordinal is also its
 * column position, so the CREATE TABLE order, the statement slots in bindValues and the cursor
 * offsets in readEntity must stay in step. Adding a column means changing all three plus the
 * Properties list. The id is the row key: it is null before insert and is filled in from the new
 * row id afterwards.
 */
package com.ralrelix.player.storage.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrelix.player.music.model.Music;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC".
 */
public class MusicDao extends AbstractDao<Music, Long> {

    public static final String TABLENAME = "MUSIC";

    /**
     * Ordinals 0 to 11 match the column order in createTable; the last argument is the column name
     * used in queries.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, long.class, "songId", false, "SONG_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(6, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileSize = new Property(7, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Duration = new Property(8, long.class, "duration", false, "DURATION");
        public final static Property CreateTime = new Property(9, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CollectStatus = new Property(10, int.class, "collectStatus", false, "COLLECT_STATUS");
        public final static Property CollectTime = new Property(11, long.class, "collectTime", false, "COLLECT_TIME");
    }

    public MusicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // SONG_ID is UNIQUE, so inserting a second Music with an existing songId fails with a
        // constraint error instead of adding a row. Numeric columns are NOT NULL because their
        // fields are primitives; the four text columns may hold NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MUSIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"SONG_ID\" INTEGER NOT NULL UNIQUE," +
                "\"TYPE\" INTEGER NOT NULL," +
                "\"TITLE\" TEXT," +
                "\"ARTIST\" TEXT," +
                "\"PATH\" TEXT," +
                "\"FILE_NAME\" TEXT," +
                "\"FILE_SIZE\" INTEGER NOT NULL," +
                "\"DURATION\" INTEGER NOT NULL," +
                "\"CREATE_TIME\" INTEGER NOT NULL," +
                "\"COLLECT_STATUS\" INTEGER NOT NULL," +
                "\"COLLECT_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Music entity) {
        // Statements are reused between entities, so old values are cleared first. A slot skipped
        // below then stays NULL instead of holding the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id the key slot stays NULL, and SQLite picks the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slot numbers are one-based, one more than the property ordinal: songId has ordinal 1 and
        // binds to slot 2.
        stmt.bindLong(2, entity.getSongId());
        stmt.bindLong(3, entity.getType());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(8, entity.getFileSize());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getCollectStatus());
        stmt.bindLong(12, entity.getCollectTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Music entity) {
        // Wraps the platform statement so both bind paths share one implementation.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at the given offset; a NULL there yields a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Music readEntity(Cursor cursor, int offset) {
        Music entity = new Music();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Music entity, int offset) {
        // Columns are read at offset plus ordinal: with offset 0, songId comes from column 1 and
        // collectTime from column 11. getString returns null for NULL text columns.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setSongId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.getString(offset + 3));
        entity.setArtist(cursor.getString(offset + 4));
        entity.setPath(cursor.getString(offset + 5));
        entity.setFileName(cursor.getString(offset + 6));
        entity.setFileSize(cursor.getLong(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setCollectStatus(cursor.getInt(offset + 10));
        entity.setCollectTime(cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(Music entity, long rowId) {
        // Copies the row id SQLite assigned onto the entity, so later updates and deletes can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Music entity) {
        // Accepts a null entity and returns null, unlike hasKey, which needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Music entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on Music rows.
        return true;
    }
}
