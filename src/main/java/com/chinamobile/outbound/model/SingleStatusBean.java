/*
 * Holds one status record as mutable fields with getters and setters, and extends VpbaseBean.
 * Thirteen fields are Strings and seven are typed Object, so those seven accept and return any
 * value, and callers must test with instanceof before casting. Only getAddressWorkFlag substitutes
 * "" for null; every other getter returns its field exactly as stored.
 */
package com.chinamobile.outbound.model;

public class SingleStatusBean extends VpbaseBean {
    private String activatedNum;
    private String addressWorkFlag;
    /**
     * Declared as Object, so the runtime type of the stored value depends on whoever called
     * setAllocation, and a cast to the wrong type fails with ClassCastException.
     */
    private Object allocation;
    private String allocationNum;
    private Object appId;
    private Object city;
    private String createTime;
    private Object fee;
    private String id;
    /**
     * Coordinates are Strings here, unlike the doubles in SingleBean; using them as numbers needs
     * Double.parseDouble, which throws on null or on text that is not a number.
     */
    private String latitude;

    private String longitude;
    private Object online;
    private String open;
    private String operatorName;
    private String operatorNumber;
    private Object operatorPhone;
    private Object operatorRole;
    private String position;
    private String receivingNum;
    private String wordDay;

    /**
     * Returns the field as stored; counts such as activatedNum are text and may be null.
     */
    public String getActivatedNum() {
        return activatedNum;
    }

    /**
     * This is the only getter here with a fallback: a null addressWorkFlag comes back as "", so
     * callers may compare it with equals directly.
     */
    public String getAddressWorkFlag() {
        if (addressWorkFlag == null) {
            return "";
        }
        return addressWorkFlag;
    }

    public Object getAllocation() {
        return allocation;
    }

    public String getAllocationNum() {
        return allocationNum;
    }

    public Object getAppId() {
        return appId;
    }

    public Object getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Object getOnline() {
        return online;
    }

    public String getOpen() {
        return open;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorNumber() {
        return operatorNumber;
    }

    public Object getOperatorPhone() {
        return operatorPhone;
    }

    public Object getOperatorRole() {
        return operatorRole;
    }

    public String getPosition() {
        return position;
    }

    public String getReceivingNum() {
        return receivingNum;
    }

    public String getWordDay() {
        return wordDay;
    }

    public void setActivatedNum(String activatedNum) {
        this.activatedNum = activatedNum;
    }

    public void setAddressWorkFlag(String addressWorkFlag) {
        this.addressWorkFlag = addressWorkFlag;
    }

    /**
     * Accepts any object, null included, with no type check; getAllocation hands the value back
     * unchanged.
     */
    public void setAllocation(Object allocation) {
        this.allocation = allocation;
    }

    public void setAllocationNum(String allocationNum) {
        this.allocationNum = allocationNum;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(Object fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOnline(Object online) {
        this.online = online;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public void setOperatorPhone(Object operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setOperatorRole(Object operatorRole) {
        this.operatorRole = operatorRole;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setReceivingNum(String receivingNum) {
        this.receivingNum = receivingNum;
    }

    /**
     * Stores wordDay as given; like most fields here it stays null when never set.
     */
    public void setWordDay(String wordDay) {
        this.wordDay = wordDay;
    }
}
