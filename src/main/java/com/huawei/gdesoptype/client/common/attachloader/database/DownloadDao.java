/*
 * Reads and writes rows of the filedown table, which pair a download key with a byte position and
 * a total size. Each instance obtains the shared helper and a writable database when it is
 * constructed.
 */
package com.huawei.gdesoptype.client.common.attachloader.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.gdesoptype.G3Application;

public final class DownloadDao {

    private DownloadDbHelper dbHelper;
    private SQLiteDatabase database;

    public DownloadDao(){
        dbHelper = DownloadDbHelper.getInstance(G3Application.getContext());
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Removes every row for the path. The helper's database stays open for the other DAOs that
     * hold it.
     */
    public void deleteRecord(String downPath) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.execSQL("delete from filedown where downpath=?", new Object[] {downPath});
    }

    public int[] queryProgress(String downPath) {
        // Returns null, not {0, 0}, when the database is closed.
        if (!database.isOpen()) {
            return null;
        }
        int position = 0;
        int totalSize = 0;
        Cursor cursor = database.rawQuery("select * from filedown where downpath=?", new String[] {downPath});
        // If several rows share the key, the last row read wins; with no rows the result is {0,
        // 0}.
        while (database.isOpen() && !cursor.isClosed() && cursor.moveToNext()) {
            position = cursor.getInt(cursor.getColumnIndex("position"));
            totalSize = cursor.getInt(cursor.getColumnIndex("totalsize"));
        }
        cursor.close();
        return new int[] {position, totalSize};
    }
    
    /**
     * Always adds a new row at position 0, with no check for an existing row for the same key.
     */
    public void insertRecord(String downPath, Integer totalSize) {
        database.execSQL("insert into filedown(downpath, position, totalsize) values(?,?,?)", new Object[] {downPath, 0,
                totalSize});
    }

    public boolean isOpen() {
        if (database != null) {
            return database.isOpen();
        }
        return false;
    }

    /**
     * Updates every row for the key; an unknown key changes nothing.
     */
    public void updateProgress(String downPath, Integer position) {
        database.execSQL("update filedown set position=? where downpath=?", new Object[] {position, downPath});
    }
}
