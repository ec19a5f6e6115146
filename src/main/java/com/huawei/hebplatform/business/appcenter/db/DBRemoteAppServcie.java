/*
 * Reads and deletes rows of TABLE_LOCALAPP_INFO through the AbsDBService helpers.
 */
package com.huawei.hebplatform.business.appcenter.db;

import android.content.Context;

import com.huawei.hebplatform.common.database.AbsDBService;

import java.util.List;

/**
 * 从远程获取的本地应用数据修改
 */
public class DBRemoteAppServcie extends AbsDBService
{
    /**
     * @param context
     */
    public DBRemoteAppServcie(Context context)
    {
        super(context);
    }

    /**
     * 删除本地应用
     *
     * @param packageName
     */
    public void deleteLocalApp(String packageName){
        // The delete matches on whichever column getColumns lists first, with packageName bound as
        // a parameter. When the column list is null, nothing is deleted.
        List<String> columns = getColumns("TABLE_LOCALAPP_INFO");
        if(columns == null)
            return;
        String sql = "delete from " + "TABLE_LOCALAPP_INFO" + " where " + columns.get(0)+"=?";
        execSql(sql, new Object[]{packageName});
    }
    /**
     * 获取本地app
     *
     * @return
     */
    public List<Object> getLocalApps()
    {
        // Rows come back as the untyped objects that queryTable produces.
        return super.queryTable("TABLE_LOCALAPP_INFO");
    }
}
