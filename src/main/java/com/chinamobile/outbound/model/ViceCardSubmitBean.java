/*
 * Mutable holder for five String values set and read without checks or defaults; it does not
 * extend VpbaseBean, so it is not Serializable.
 */
package com.chinamobile.outbound.model;

public class ViceCardSubmitBean {

    private String externalOrderNo;
    /**
     * The amount is kept as text, so no numeric parsing or rounding happens here; a value such as
     * "12.50" is returned exactly as set.
     */
    private String orderAmount;
    private String orderNo;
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
