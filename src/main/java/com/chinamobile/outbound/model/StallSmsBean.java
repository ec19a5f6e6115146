/*
 * Serializable holder of a city name, customer number, day count and month count, all as strings,
 * where only the city and customer getters turn null into an empty string.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class StallSmsBean implements Serializable {

    private String cityName; //地市
    private String customerNum; //客户编码

    private String days; //天数
    private String months;//月数

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getCustomerNum() {
        return customerNum == null ? "" : customerNum;
    }

    /**
     * Unlike the city and customer getters, this returns null when days was never set, as does
     * getMonths.
     */
    public String getDays() {
        return days;
    }

    public String getMonths() {
        return months;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setMonths(String months) {
        this.months = months;
    }
}
