/*
 * Holds one notification record as plain string properties plus a nested SmsParamsBeanBean for the
 * message parameters, on top of whatever VpbaseBean supplies. Each getter returns its field
 * unchanged, so a property that was never set reads back as null. Each setter stores its argument
 * with no check or conversion. Paired values such as smsParams and smsParamsBean, or createdTime
 * and createdTimeStr, are separate fields that nothing in the class keeps in step. Whoever fills
 * one of a pair must also fill the other if both are read.
 */
package com.chinamobile.outbound.model;

/**
 * Warm-prompt message
 *
 */

public class ApprovalBean extends VpbaseBean {

    private String flag;//标志
    private String id;//主键ID，通知ID
    private String smsTempContent;//短信模板内容
    private String smsFullContent;//短信完整内容
    private String remark;//备注内容
    /**
     * The status is kept as a String, so checks against the listed codes must compare text, for
     * example equals with "20", not numbers. Nothing here limits the value to those codes or keeps
     * statusName consistent with it.
     */
    private String status;//通知状态-30：待发送；-40：发送成功；-50：发送失败；起草-保存: 0；待审核-审核中:10 审核不通过: 50 审核通过:20
    private String statusName;// 名称-状态
    private String createdName;// 名称-创建人
    private String updatedTime;//更新时间
    private String updatedBy;//更新by
    /**
     * Set independently of updatedTime; the class does no formatting, so this holds only what a
     * caller put in it.
     */
    private String updatedTimeStr;
    private String createdTime;//创建时间
    private String createdBy;//第三方创建人,可能返回pad、cssd等
    /**
     * Raw text form of the parameters. It is not parsed into smsParamsBean here, and changing one
     * does not change the other.
     */
    private String smsParams;//短信参数
    /**
     * Typed holder for the parameters; null until setSmsParamsBean is called.
     */
    private SmsParamsBeanBean smsParamsBean;//json参数
    /**
     * Like version below, this is held as a String even though the sample value is a number, so
     * comparisons are on text unless the caller parses it first.
     */
    private String deleted;//"deleted": 0
    private String version;//"version": 3
    private String bizId;//"bizId": "string" 商机id
    private String channelCode;//渠道Code
    private String channelName;//渠道名称
    private String orgId;
    private String orgTreePath;
    private String createdPhone;//登录工号的电话
    private String createdEmpno;//登录工号
    private String bizType;
    private String appId;
    private String districtCode;
    private String districtName;
    private String cityCode;
    private String cityName;
    /**
     * Separate from createdTime; no conversion links the two.
     */
    private String createdTimeStr;

    /**
     * Static nested class, so instances can be created without an ApprovalBean. It has the same
     * six fields as ApprovalParmBean, but the two types are unrelated and nothing here converts
     * between them.
     */
    public static class SmsParamsBeanBean {
        private String companyName; //企业-AA
        private String dateStr;//时间 	- 7.22
        private String servicePhone;//联系电话
        /**
         * Holds its own template text, independent of the outer bean's smsTempContent field.
         */
        private String smsTempContent;//短信模板内容  - 您好，您已经预约AA于7.22在XX进行业务办理
        private String taskName; //任务名称-手工输入
        private String taskPlace;//任务地点-搜索选择
        public String getCompanyName() {
            return companyName;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getSmsTempContent() {
            return smsTempContent;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskPlace() {
            return taskPlace;
        }


        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public void setSmsTempContent(String smsTempContent) {
            this.smsTempContent = smsTempContent;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskPlace(String taskPlace) {
            this.taskPlace = taskPlace;
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedEmpno() {
        return createdEmpno;
    }

    public String getCreatedName() {
        return createdName;
    }

    public String getCreatedPhone() {
        return createdPhone;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeStr() {
        return createdTimeStr;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Returns null, not an empty string, when unset, unlike the getters of ApprovalStoreBean.
     */
    public String getId() {
        return id;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getRemark() {
        return remark;
    }

    public String getSmsFullContent() {
        return smsFullContent;
    }

    public String getSmsParams() {
        return smsParams;
    }

    /**
     * Returns the nested object itself, so changes made through the returned reference show up in
     * this bean.
     */
    public SmsParamsBeanBean getSmsParamsBean() {
        return smsParamsBean;
    }

    public String getSmsTempContent() {
        return smsTempContent;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdatedTimeStr() {
        return updatedTimeStr;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedEmpno(String createdEmpno) {
        this.createdEmpno = createdEmpno;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public void setCreatedPhone(String createdPhone) {
        this.createdPhone = createdPhone;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeStr(String createdTimeStr) {
        this.createdTimeStr = createdTimeStr;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSmsFullContent(String smsFullContent) {
        this.smsFullContent = smsFullContent;
    }

    /**
     * Stores the text as given; smsParamsBean is left as it was.
     */
    public void setSmsParams(String smsParams) {
        this.smsParams = smsParams;
    }

    /**
     * Stores the reference given, which may be null; no copy is made.
     */
    public void setSmsParamsBean(SmsParamsBeanBean smsParamsBean) {
        this.smsParamsBean = smsParamsBean;
    }

    public void setSmsTempContent(String smsTempContent) {
        this.smsTempContent = smsTempContent;
    }

    /**
     * Accepts any text, with no check against the status codes.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatedTimeStr(String updatedTimeStr) {
        this.updatedTimeStr = updatedTimeStr;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
