/*
 * Fake content provider registered under the "media" authority, so that MediaStore queries in
 * tests read the listed files instead of a device library. register must run before any query,
 * because the file list lives in a static field that stays null until then. Every query ignores
 * the selection, arguments and sort order and returns one row per registered path, in the order
 * given. Writes are all no-ops.
 */
package com.ralrelix.player;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;

// 测试辅助：设备的媒体库（MediaStore 的 "media" 提供者），查询返回登记的文件：
// _id 从 1 起，名称取文件名，大小 1000*_id，修改时间 1700000000+序号，时长 5000
public class DeviceMedia extends ContentProvider {
    /**
     * Static and shared by every provider instance; each register call replaces the previous list.
     */
    private static String[] paths;

    public static void register(String... files) {
        paths = files;
        // Robolectric creates the provider and binds it to the "media" authority for this test.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < paths.length; i++) {
            // The row values are positional: the caller's projection must list six columns in this
            // order, or MatrixCursor.addRow rejects the row.
            cursor.addRow(new Object[]{i + 1, new File(paths[i]).getName(), paths[i], 1000L * (i + 1), 1700000000L + i, 5000L});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true marks the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
