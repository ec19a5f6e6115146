/*
 * Holds four text values of an order on top of VpbaseBean. Each getter returns "" instead of null,
 * so an unset field and one set to "" read the same.
 */
package com.chinamobile.outbound.model;

public class CustomerInfoSubOrderBean extends VpbaseBean {

    private String orderNo;
    private String externalOrderNo;
    private String telNum;
    private String signatureUrl;
    public String getOrderNo() {
        return orderNo==null?"":orderNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo==null?"":externalOrderNo;
    }

    public String getTelNum() {
        return telNum==null?"":telNum;
    }

    /**
     * Named for signature but reads the field signatureUrl, so accessor-based tools see the
     * property as signature.
     */
    public String getSignature() {
        return signatureUrl==null?"":signatureUrl;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setSignature(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }
}
