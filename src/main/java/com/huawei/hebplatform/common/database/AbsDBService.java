/*
 * Base database service: it registers the schemas of two tables and builds a DBOpenHelper from
 * them. It also offers a parameterised write and a read that turns each row's blob back into a
 * Java object. Subclasses pass their table name to getColumns to get the registered column order
 * and build SQL from it. Each call opens and closes the database on its own.
 */
package com.huawei.hebplatform.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.hebplatform.common.database.DBOpenHelper.TableInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * 覆盖此类并扩展数据库的表结构
 */
public abstract class AbsDBService {

    private Context context;

    private DBOpenHelper dbHelper = null;

    /**
     * Column lists leave out the _id key that DBOpenHelper adds, so index 0 is the first
     * registered column. The helper copies this list in initTables, so entries added later show up
     * in getColumns but never get a table created.
     */
    public List<TableInfo> tableInfos = new ArrayList<TableInfo>();

    public AbsDBService(Context context) {
        this.context = context;
        initTables();
    }

    /**
     * 关闭数据库
     * 
     */
    private void closeDatabase(SQLiteDatabase database) {
        if (null != database) {
            database.close();
        }
    }

    /**
     * Runs from the constructor, so both tables are registered before any subclass constructor
     * body runs.
     */
    private void initTables() {
        TableInfo info = new TableInfo();
        info.name = DBOpenHelper.TABLE_NAME_MODULE;
        info.columns.add(DBOpenHelper.Columns.PKGNAME);
        info.columns.add(DBOpenHelper.Columns.DATA);
        tableInfos.add(info);

        info = new TableInfo();
        info.name = DBOpenHelper.TABLE_NAME_EXCEPION;
        info.columns.add(DBOpenHelper.Columns.ExceptionLog.CREATEDATE);
        info.columns.add(DBOpenHelper.Columns.ExceptionLog.EXCEPTIONDATA);
        tableInfos.add(info);
        dbHelper = new DBOpenHelper(context, tableInfos);
    }

    /**
     * SQL errors are logged and swallowed, so callers get no sign of failure. The database is
     * closed in every case.
     */
    protected void execSql(String sql, Object[] bindArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            database.execSQL(sql, bindArgs);
        } catch (SQLException e) {
            Logger.logException(context, ExceptionUtil.getStackTraceString(e));
        } finally {
            closeDatabase(database);
        }
    }

    /**
     * tableName must be registered, because the column list is used without a null check. The blob
     * in each row's second registered column is deserialized, which for the exception table is
     * exceptiondata. A row that fails is logged and left out, so the result can be shorter than
     * the row count.
     */
    public List<Object> queryTable(String tableName) {
        List<String> columns = getColumns(tableName);
        List<Object> datas = new ArrayList<Object>();

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String sql = "select * from " + tableName;
        Cursor cursor = database.rawQuery(sql, null);
        if (null != cursor) {
            while (cursor.moveToNext()) {
                // 第一列为id，第二列为数据
                byte[] buf = cursor.getBlob(cursor.getColumnIndex(columns.get(1)));
                ByteArrayInputStream byteIn = new ByteArrayInputStream(buf);
                ObjectInputStream objectIn = null;
                try {
                    objectIn = new ObjectInputStream(byteIn);
                    datas.add(objectIn.readObject());
                } catch (StreamCorruptedException e) {
                    Logger.logException(context, ExceptionUtil.getStackTraceString(e));
                } catch (IOException e) {
                    Logger.logException(context, ExceptionUtil.getStackTraceString(e));
                } catch (ClassNotFoundException e) {
                    Logger.logException(context, ExceptionUtil.getStackTraceString(e));
                } finally {
                    FileUtil2.closeQuietly(objectIn);
                    FileUtil2.closeQuietly(byteIn);
                }
            }
            cursor.close();
        }
        closeDatabase(database);
        return datas;
    }

    /**
     * Returns the registered list itself, not a copy, or null when no table has that name.
     */
    public List<String> getColumns(String tableName) {
        for (TableInfo info : tableInfos) {
            if (info.name.equals(tableName)) {
                return info.columns;
            }
        }
        return null;
    }

}
