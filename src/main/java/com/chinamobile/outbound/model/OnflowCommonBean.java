/*
 * Adds five text fields for a handled business item (name, effect type, handling phone, handling
 * time and order number) on top of VpbaseBean, each read and written through a plain getter and
 * setter.
 */
package com.chinamobile.outbound.model;

public class OnflowCommonBean extends VpbaseBean {

    private String businessName;
    private String effectType;
    private String handleMobile;
    /**
     * Held as a string, so no time format or zone is checked; whatever the setter receives is what
     * the getter returns.
     */
    private String handleTime;
    private String orderNo;

    public String getBusinessName() {
        return businessName;
    }

    public String getEffectType() {
        return effectType;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
