/*
 * Holds five independent String properties with plain getters and setters and no validation or
 * conversion.
 */
package com.chinamobile.outbound.model;

public class GroupSubmit {

    private String externalOrderNo;
    /**
     * orderAmount is text, so it must be parsed before arithmetic or numeric comparison.
     */
    private String orderAmount;
    private String orderNo;
    /**
     * As a String, telNum keeps leading zeros and any formatting exactly as set.
     */
    private String telNum;
    private String waitPayFlag;

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getWaitPayFlag() {
        return waitPayFlag;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setWaitPayFlag(String waitPayFlag) {
        this.waitPayFlag = waitPayFlag;
    }
}
