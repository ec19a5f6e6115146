/*
 * Holds service-form values as strings, matched in the field comments to placeholders such as
 * {curSubsTel} and {curCertId}. Each field starts with preset text that its getter returns until a
 * setter overwrites it.
 */
package com.huawei.g3crm.client.business.protocolpdf.bean;

public class ServiceInfo {
    private String curCustName = "李四四";

    //{companyName} 当前登录账号的所属公司名称
    private String companyName = "示例企业示例分部";

    //{curSubsTel}电话号
    private String curSubsTel = "13000000003";

    //{curCertId}身份证
    private String curCertId = "0000000000000000001";

    //{currentTime} 当前时间
    private String currentTime = "2020年09月11日";

    //{currentTime1} 空卡自动填写自动填写
    private String currentTime1 = "2020年09月11日";

    public String getCompanyName() {
        return companyName;
    }

    public String getCurCertId() {
        return curCertId;
    }

    public String getCurCustName() {
        return curCustName;
    }

    public String getCurSubsTel() {
        return curSubsTel;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    /**
     * currentTime1 is a separate field from currentTime: setting one leaves the other with its
     * preset text, so both must be set for the two dates to match.
     */
    public String getCurrentTime1() {
        return currentTime1;
    }

    /**
     * Any string is stored as it is, including null; there is no length or format check.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurCertId(String curCertId) {
        this.curCertId = curCertId;
    }

    public void setCurCustName(String curCustName) {
        this.curCustName = curCustName;
    }

    public void setCurSubsTel(String curSubsTel) {
        this.curSubsTel = curSubsTel;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCurrentTime1(String currentTime1) {
        this.currentTime1 = currentTime1;
    }
}
