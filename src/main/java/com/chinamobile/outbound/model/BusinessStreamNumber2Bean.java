/*
 * Carries eight text fields for one request, each read and written through a plain getter and
 * setter with no checks or conversion. A toString builds a single line of seven of those fields in
 * a fixed order, so the bean can be printed directly.
 */
package com.chinamobile.outbound.model;

/**
 * Subclass of VpbaseBean; all fields start null until their setters run, and the setters can be
 * called in any order.
 */
public class BusinessStreamNumber2Bean extends VpbaseBean {

    /**
     * transactionId: string,
     * provinceCode: string,
     * channelCode: string,
     * operatorId: string,
     * accountMobile: string
     */

    private String accountMobile;
    private String businessType;
    private String channelCode;
    private String nodeCode;
    private String operatorId;
    private String provinceCode;
    /**
     * Stored as given; nothing in this bean computes or verifies signature, so it holds whatever
     * value the caller last set.
     */
    private String signature;
    private String transactionId;

    public String getAccountMobile() {
        return accountMobile;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getSignature() {
        return signature;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * No format check on the number; any string, including null or empty text, is kept.
     */
    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Concatenates fields in a fixed order starting with transactionId; a null field prints as
        // the text null inside the quotes, e.g. transactionId='null', and values are not escaped,
        // so a quote inside a value appears unchanged in the output.
        return "BusinessStreamNumber2Bean{" +
                "transactionId='" + transactionId + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", accountMobile='" + accountMobile + '\'' +
                ", businessType='" + businessType + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
