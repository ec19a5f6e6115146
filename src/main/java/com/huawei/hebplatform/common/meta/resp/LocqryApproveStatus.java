/*
 * Bean for a paged query reply: status, total count, page and report identifiers, and the column
 * definitions. Every value is a plain string or list, set and read with no checks.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

/**
 * 申请操作记录查询响应基类
 */

public class LocqryApproveStatus {

    private String status;
    /**
     * Kept as a string, so a caller wanting a number must parse it and handle null or non-numeric
     * text itself.
     */
    private String totalcount;
    private String pageid;
    private String reportid;

    private List<ColDefineBean> colDefine;

    public List<ColDefineBean> getColDefine() {
        return colDefine;
    }

    public String getPageid() {
        return pageid;
    }

    public String getReportid() {
        return reportid;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setColDefine(List<ColDefineBean> colDefine) {
        this.colDefine = colDefine;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
}
