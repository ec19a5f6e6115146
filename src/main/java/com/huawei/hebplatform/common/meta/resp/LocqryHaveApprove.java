/*
 * Bean with the same five members as LocqryApproveWhite: code, page id, report id, total count and
 * column definitions. Setters assign the given value directly and getters return the stored
 * reference, so a caller that edits the returned list edits this object's list.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

public class LocqryHaveApprove {
    private String code;
    private String pageid;
    private String reportid;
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
