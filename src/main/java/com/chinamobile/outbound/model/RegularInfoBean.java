/*
 * Holds one contact's figures as text: a phone, paired sy and ssy values for CallTime, Arpu, Gprs
 * and Over, the connect30/60 and complaint3/6 values, contactNum and iopBusiness. It extends
 * VpbaseBean, so it also carries whatever that base declares. Every accessor is a plain
 * pass-through: getters return null for unset fields, and setters store their argument as is.
 */
package com.chinamobile.outbound.model;

public class RegularInfoBean extends VpbaseBean {

    /**
     * The sy and ssy prefixes mark parallel fields for the same four measures. Each field of a
     * pair is set and read on its own, and nothing here compares or derives one from the other.
     */
    private String ssyCallTime;
    /**
     * The numeric suffixes 30/60 here and 3/6 on the complaint fields are only part of the names;
     * this class computes no window or period from them.
     */
    private String connect60;
    private String syArpu;
    private String syGprs;
    private String ssyGprs;
    private String complaint6;
    /**
     * Because phone is a String, leading zeros and any prefix survive exactly as set.
     */
    private String phone;
    private String syCallTime;
    private String ssyArpu;
    private String iopBusiness;
    private String syOver;
    private String contactNum;
    private String ssyOver;
    private String connect30;
    private String complaint3;

    public String getComplaint3() {
        return complaint3;
    }

    public String getComplaint6() {
        return complaint6;
    }

    public String getConnect30() {
        return connect30;
    }

    public String getConnect60() {
        return connect60;
    }

    public String getContactNum() {
        return contactNum;
    }

    public String getIopBusiness() {
        return iopBusiness;
    }

    public String getPhone() {
        return phone;
    }

    public String getSsyArpu() {
        return ssyArpu;
    }

    public String getSsyCallTime() {
        return ssyCallTime;
    }

    public String getSsyGprs() {
        return ssyGprs;
    }

    public String getSsyOver() {
        return ssyOver;
    }

    public String getSyArpu() {
        return syArpu;
    }

    public String getSyCallTime() {
        return syCallTime;
    }

    public String getSyGprs() {
        return syGprs;
    }

    public String getSyOver() {
        return syOver;
    }

    public void setComplaint3(String complaint3) {
        this.complaint3 = complaint3;
    }

    public void setComplaint6(String complaint6) {
        this.complaint6 = complaint6;
    }

    public void setConnect30(String connect30) {
        this.connect30 = connect30;
    }

    public void setConnect60(String connect60) {
        this.connect60 = connect60;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setIopBusiness(String iopBusiness) {
        this.iopBusiness = iopBusiness;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSsyArpu(String ssyArpu) {
        this.ssyArpu = ssyArpu;
    }

    public void setSsyCallTime(String ssyCallTime) {
        this.ssyCallTime = ssyCallTime;
    }

    public void setSsyGprs(String ssyGprs) {
        this.ssyGprs = ssyGprs;
    }

    public void setSsyOver(String ssyOver) {
        this.ssyOver = ssyOver;
    }

    public void setSyArpu(String syArpu) {
        this.syArpu = syArpu;
    }

    public void setSyCallTime(String syCallTime) {
        this.syCallTime = syCallTime;
    }

    public void setSyGprs(String syGprs) {
        this.syGprs = syGprs;
    }

    public void setSyOver(String syOver) {
        this.syOver = syOver;
    }
}
