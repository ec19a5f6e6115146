/*
 * Opens the local SQLite database that holds pushed messages and creates the single msg table the
 * first time it is opened; getDatabase hands out the writable handle and close shuts it.
 */
package com.huawei.hebplatform.business.messagecenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessageDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "msgs.db";
    private static final int DB_VERSION = 1;

    /**
     * Column names must match DB_TABLE_NAME, ID_COLUMN, READ_COLUMN and CONTENT_COLUMN, which the
     * manager uses in its queries.
     */
    private static final String CREATE_TABLE = "CREATE TABLE msg (msgId TEXT PRIMARY KEY, isRead TEXT, content TEXT)";

    public MessageDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public synchronized void close() {
        SQLiteDatabase db = getDatabase();
        if (db != null) {
            db.close();
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        return this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops the table and rebuilds it empty, so all stored messages are lost.
        db.execSQL("DROP TABLE IF EXISTS msg");
        onCreate(db);
    }
}
