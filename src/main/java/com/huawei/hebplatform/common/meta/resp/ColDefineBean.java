/*
 * A plain bean describing one column: an ID, a display name, a type and a sort order. All are kept
 * as strings with matching getters and setters and no validation, so any value, including null, is
 * stored as given.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 *自定义图表的Y轴单位Bean
 */
public class ColDefineBean {
    private String colID;
    private String colName;
    private String colType;
    private String sortOrder;

    public String getColID() {
        return colID;
    }

    public String getColName() {
        return colName;
    }

    public String getColType() {
        return colType;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setColID(String colID) {
        this.colID = colID;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setColType(String colType) {
        this.colType = colType;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
