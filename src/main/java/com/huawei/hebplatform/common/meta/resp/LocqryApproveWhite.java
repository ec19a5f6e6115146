/*
 * Has the same paged-reply shape as the approval-status bean, except the first field is named code
 * instead of status. Every accessor stores and returns its value unchanged, with no validation.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

/**
 * 正在审批
 */

public class LocqryApproveWhite {

    private String code;
    private String pageid;
    private String reportid;
    /**
     * This is a string, not a number, so parse it before doing paging arithmetic and expect null
     * when it was never set.
     */
    private String totalcount;
    private List<ColDefineBean> colDefine;

    public String getCode() {
        return code;
    }

    public List<ColDefineBean> getColDefine() {
        return colDefine;
    }

    public String getPageid() {
        return pageid;
    }

    public String getReportid() {
        return reportid;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
}
