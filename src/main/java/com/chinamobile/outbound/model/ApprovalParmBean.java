/*
 * Carries six message-parameter values as strings on top of VpbaseBean: company, date, service
 * phone, template text, task name and task place. Its getters and setters store and return values
 * unchanged, null included. It has the same fields as ApprovalBean.SmsParamsBeanBean, but the two
 * types are unrelated, so values move between them only by copying each field.
 */
package com.chinamobile.outbound.model;

/**
 * Warm-prompt message   requestParmBean
 *
 */

public class ApprovalParmBean extends VpbaseBean {
    private String companyName; //企业-AA
    private String dateStr;//时间 	- 7.22
    private String servicePhone;//联系电话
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

    /**
     * The template is stored as given; no substitution of the other fields into it happens here.
     */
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
