/*
 * Process-wide SQLiteOpenHelper for download.db, created once through double-checked locking. It
 * creates the filedown table that DownloadDao reads and writes.
 */
package com.huawei.gdesoptype.client.common.attachloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadDbHelper extends SQLiteOpenHelper {
    
    private static final String DATABASE_NAME = "download.db";
    private static final int DATABASE_VERSION = 1;
    private volatile static DownloadDbHelper instance;

    private DownloadDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The context is used only by the call that creates the instance.
     */
    public static DownloadDbHelper getInstance(Context ctx) {
        if (instance == null) {
            synchronized (DownloadDbHelper.class) {
                if (instance == null) {
                    instance = new DownloadDbHelper(ctx);
                }
            }
        }
        return instance;
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        // downpath is not unique, so several rows may exist for one key.
        db.execSQL("CREATE TABLE IF NOT EXISTS filedown (id integer primary key autoincrement,"
                + " downpath varchar(100), position INTEGER, totalsize INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops all saved download progress before recreating the table.
        db.execSQL("DROP TABLE IF EXISTS filedown");
        onCreate(db);
    }
}
