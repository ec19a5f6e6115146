/*
 * Holds the text for the placeholders named in the field comments, such as {luckyTelnum} and
 * {luckyTelPreFee}, as plain strings. Every field starts with preset text, so a getter returns
 * that text until the matching setter replaces it.
 */
package com.huawei.g3crm.client.business.protocolpdf.bean;

/**
 * Fees are kept as strings, so nothing here parses or compares them, and each setter accepts any
 * text, including null.
 */
public class LuckyNum {
    //{currentTime}{currentTime}当前时间单位为日
    private String currentTime = "2020年09月11日";
    //{regionName}例如石家庄  自动带入
    private String regionName = "石家庄";
    //{luckyTelnum}  自动带入
    private String luckyTelnum = "13000000001";
    //{curCustName}用户名  通过读卡获取
    private String curCustName = "王五";
    //{luckyTelPreFee}金额
    private String luckyTelPreFee = "100";
    //{luckyTelMinFee}低消金额
    private String luckyTelMinFee = "30";
    //{luckyTelPrivLowConsumeFee}优惠低消费用
    private String luckyTelPrivLowConsumeFee = "50";

    public String getCurCustName() {
        return curCustName;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns the low-consumption amount as it was set; it is not checked against
     * luckyTelPrivLowConsumeFee or luckyTelPreFee.
     */
    public String getLuckyTelMinFee() {
        return luckyTelMinFee;
    }

    public String getLuckyTelPreFee() {
        return luckyTelPreFee;
    }

    public String getLuckyTelPrivLowConsumeFee() {
        return luckyTelPrivLowConsumeFee;
    }

    public String getLuckyTelnum() {
        return luckyTelnum;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setCurCustName(String curCustName) {
        this.curCustName = curCustName;
    }

    /**
     * The date is stored as ready-made text, so the caller supplies its format; nothing here reads
     * the clock.
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setLuckyTelMinFee(String luckyTelMinFee) {
        this.luckyTelMinFee = luckyTelMinFee;
    }

    public void setLuckyTelPreFee(String luckyTelPreFee) {
        this.luckyTelPreFee = luckyTelPreFee;
    }

    public void setLuckyTelPrivLowConsumeFee(String luckyTelPrivLowConsumeFee) {
        this.luckyTelPrivLowConsumeFee = luckyTelPrivLowConsumeFee;
    }

    public void setLuckyTelnum(String luckyTelnum) {
        this.luckyTelnum = luckyTelnum;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
