/*
 * Holds one shop submission and its audit result as strings on top of VpbaseBean. Every getter
 * turns a null field into an empty string, so callers can show or compare values without null
 * checks, while setters store null as given. As a result, a field set to null and a field set to
 * "" read back the same, and through the getters an unset field cannot be told apart from an empty
 * one.
 */
package com.chinamobile.outbound.model;

public class ApprovalStoreBean extends VpbaseBean {

    private String auditDate;              //审核时间
    private String auditStatus;            //审核状态 	-0：待处理;10：通过-强制验证；20：通过-位置验证；30：拒绝
    private String createdTime;            //提交时间
    private String id;
    private String remark;
    private String shopAddress;
    private String shopIntroduction;
    private String shopName;
    private String subRole;              //提交人-角色
    private String submitter;             //提交人-工号

    public String getAuditDate() {
        return auditDate==null?"":auditDate;
    }

    /**
     * Returns "" when unset, which matches none of the listed codes, so code that branches on the
     * status needs a case for the empty string.
     */
    public String getAuditStatus() {
        return auditStatus==null?"":auditStatus;
    }

    public String getCreatedTime() {
        return createdTime==null?"":createdTime;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public String getShopAddress() {
        return shopAddress==null?"":shopAddress;
    }

    public String getShopIntroduction() {
        return shopIntroduction==null?"":shopIntroduction;
    }

    public String getShopName() {
        return shopName==null?"":shopName;
    }

    public String getSubRole() {
        return subRole==null?"":subRole;
    }

    public String getSubmitter() {
        return submitter==null?"":submitter;
    }

    /**
     * Stores the value, null included; the getter masks null only when it reads the field.
     */
    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopIntroduction(String shopIntroduction) {
        this.shopIntroduction = shopIntroduction;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSubRole(String subRole) {
        this.subRole = subRole;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }
}
