/*
 * Carries six count values, one per category named in the field comments, as Strings with no
 * conversion or defaulting. Getters return the stored value unchanged, so an unset count reads as
 * null rather than "" or "0".
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape; adding or removing a field changes it.
 */
public class RegularBean implements Serializable {
    /**
     * Counts are text, so a caller summing them must parse each one and handle null.
     */
    private String broadbandBusinessNum;//宽带业务
    private String citySelectionNum;//选号
    private String contractExpirationNum;//宽带到期
    private String customerCareNum;//个人客户关怀
    private String highRiskCustomerNum;//高危客户
    private String keyBusinessNum;//重点业务

    public String getBroadbandBusinessNum() {
        return broadbandBusinessNum;
    }

    public String getCitySelectionNum() {
        return citySelectionNum;
    }

    public String getContractExpirationNum() {
        return contractExpirationNum;
    }

    public String getCustomerCareNum() {
        return customerCareNum;
    }

    public String getHighRiskCustomerNum() {
        return highRiskCustomerNum;
    }

    public String getKeyBusinessNum() {
        return keyBusinessNum;
    }

    public void setBroadbandBusinessNum(String broadbandBusinessNum) {
        this.broadbandBusinessNum = broadbandBusinessNum;
    }

    public void setCitySelectionNum(String citySelectionNum) {
        this.citySelectionNum = citySelectionNum;
    }

    public void setContractExpirationNum(String contractExpirationNum) {
        this.contractExpirationNum = contractExpirationNum;
    }

    public void setCustomerCareNum(String customerCareNum) {
        this.customerCareNum = customerCareNum;
    }

    public void setHighRiskCustomerNum(String highRiskCustomerNum) {
        this.highRiskCustomerNum = highRiskCustomerNum;
    }

    public void setKeyBusinessNum(String keyBusinessNum) {
        this.keyBusinessNum = keyBusinessNum;
    }
}
