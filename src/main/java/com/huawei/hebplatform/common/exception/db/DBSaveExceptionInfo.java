package com.huawei.hebplatform.common.exception.db;

import android.content.Context;

import com.huawei.hebplatform.common.database.AbsDBService;
import com.huawei.hebplatform.common.database.DBOpenHelper;
import com.huawei.hebplatform.common.exception.ExceptionInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

public class DBSaveExceptionInfo extends AbsDBService {

    private List<String> columns;

    public DBSaveExceptionInfo(Context context) {
        super(context);

        // The order is createdate, exceptiondata, as registered in AbsDBService.initTables.
        columns = getColumns(DBOpenHelper.TABLE_NAME_EXCEPION);
    }
    
    /**
     * Matches the first registered column, createdate, not _id.
     */
    public void deleteById(String _id) {
        String sql = "delete from " + DBOpenHelper.TABLE_NAME_EXCEPION 
                + " where " + columns.get(0) + "=?";
        execSql(sql, new Object[] {_id});
    }
    
    public List<Object> queryAll() {
        return super.queryTable(DBOpenHelper.TABLE_NAME_EXCEPION);
    }
    
    /**
     * Sets the second registered column to the serialized info, as queryTable reads it back,
     * matched by the first against its recordId. Errors are only logged by execSql.
     */
    public void updateAccessory(ExceptionInfo info) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(data);
            out.writeObject(info);
            out.close();
        } catch (IOException e) {
            // Only a field that cannot be serialized fails here; the row is then left as it is.
            return;
        }
        String sql = "update " + DBOpenHelper.TABLE_NAME_EXCEPION 
                + " set " + columns.get(1) + "=? where " + columns.get(0) + "=?";
        execSql(sql, new Object[] {data.toByteArray(), info.recordId});
    }
}
