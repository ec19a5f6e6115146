/*
 * Carries ten string fields for one phone account record, each set and read back unchanged through
 * its setter and getter. Amounts, balance and pay date are kept as text, so any arithmetic or date
 * handling needs parsing by the caller. Fields never set read back as null.
 */
package com.chinamobile.outbound.model;

public class PhoneBean extends VpbaseBean {

    private String acceptType;
    private String amountFee;
    /**
     * Spelled banlance in the field, getBanlance and setBanlance alike; renaming one means
     * renaming all three together.
     */
    private String banlance;
    private String chainId;
    private String chargeFee;
    private String custName;
    private String payDate;
    private String provName;
    private String regionName;
    /**
     * getTelNum returns the number in full; no masking like PageOrderBean.getPhoneString is
     * applied here.
     */
    private String telNum;

    public String getAcceptType() {
        return acceptType;
    }

    public String getAmountFee() {
        return amountFee;
    }

    public String getBanlance() {
        return banlance;
    }

    public String getChainId() {
        return chainId;
    }

    public String getChargeFee() {
        return chargeFee;
    }

    public String getCustName() {
        return custName;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getProvName() {
        return provName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setAcceptType(String acceptType) {
        this.acceptType = acceptType;
    }

    public void setAmountFee(String amountFee) {
        this.amountFee = amountFee;
    }

    public void setBanlance(String banlance) {
        this.banlance = banlance;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public void setChargeFee(String chargeFee) {
        this.chargeFee = chargeFee;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }
}
