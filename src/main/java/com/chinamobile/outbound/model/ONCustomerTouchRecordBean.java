/*
 * Carries one customer touch record as a flat set of text properties, plus one boolean, on top of
 * the fields inherited from VpbaseBean. Every getter returns its field as stored and every setter
 * overwrites it, with no checks, conversion or defaults, so nulls and malformed values pass
 * straight through. Times, durations, amounts and flags are all kept as strings, so any parsing,
 * comparison or formatting happens in the callers. Instances are meant to be filled through the
 * setters and read back through the getters, in any order.
 */
package com.chinamobile.outbound.model;

/**
 * Has an implicit no-argument constructor, so a fresh instance holds null in every String field
 * and false in click until a setter runs.
 */
public class ONCustomerTouchRecordBean extends VpbaseBean{

    private String activityId;
    private String activityName;
    private String businessName;
    /**
     * Audit fields record who created and last updated the record and when; the times are plain
     * strings and are never parsed here.
     */
    private String createdBy;
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    private String dialType;
    private String districtId;
    private String districtName;
    /**
     * First-level organization id and name are separate fields, as are the second to seventh
     * levels further down; nothing ties an id to its name, so callers must set both of a pair
     * together to keep them matching.
     */
    private String firstOrgId;
    private String firstOrgName;
    /**
     * Record identifier held as a String, so numeric ids keep any leading zeros and are compared
     * as text.
     */
    private String id;
    private String orderNo;
    private String recordFile;
    private String secondOrgId;
    private String secondOrgName;
    /**
     * The short-message fields (send time, content, type and isSendShortMsg) are independent;
     * setting one never updates another.
     */
    private String sendShortMsgTime;
    private String shopOwnerId;
    private String shopOwnerName;
    private String shopOwnerPhone;
    private String shopStaffId;
    private String shopStaffName;
    private String shopStaffPhone;
    private String shortMsgContent;
    private String shortMsgType;
    private String warningType;
    /**
     * Held as a String rather than a boolean, so its accessor is getIsSendShortMsg and callers
     * compare its text value instead of testing true or false.
     */
    private String isSendShortMsg;
    private String contactPhone;
    private String channelNum;
    /**
     * callStatus and callDuration are text; a duration of "30" stays the string "30", so any
     * arithmetic on it needs an explicit parse by the caller, which fails on null or non-numeric
     * text.
     */
    private String callStatus;
    private String callDuration;
    /**
     * Contact start and end times are stored independently; nothing here checks that the end
     * follows the start.
     */
    private String startContactTime;
    private String endContactTime;
    private String customerPayTime;
    /**
     * Paid amount as text, so values such as "12.50" keep their exact written form instead of
     * being rounded by a floating-point type.
     */
    private String payAmount;
    /**
     * Deletion marker kept as a String; the bean only carries it and deletes nothing itself.
     */
    private String deleted;
    private String thirdOrgId;
    private String thirdOrgName;
    private String fourOrgId;
    private String fourOrgName;
    private String fiveOrgId;
    private String fiveOrgName;
    private String sixOrgId;
    private String sixOrgName;
    private String sevenOrgId;
    private String sevenOrgName;
    /**
     * Four spare text slots with no fixed meaning in this class; whatever a caller stores is
     * returned unchanged.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    /**
     * The only primitive field: it cannot be null and starts false, unlike every other field here.
     */
    private boolean click;

    /**
     * Accessors follow the JavaBean get/set pattern, which lets reflection-based mappers and
     * serializers discover each property by name; renaming a getter or setter therefore renames
     * the property they see.
     */
    public String getCustomerPayTime() {
        return customerPayTime;
    }

    public void setCustomerPayTime(String customerPayTime) {
        this.customerPayTime = customerPayTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getThirdOrgId() {
        return thirdOrgId;
    }

    public void setThirdOrgId(String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public String getThirdOrgName() {
        return thirdOrgName;
    }

    public void setThirdOrgName(String thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public String getFourOrgId() {
        return fourOrgId;
    }

    public void setFourOrgId(String fourOrgId) {
        this.fourOrgId = fourOrgId;
    }

    public String getFourOrgName() {
        return fourOrgName;
    }

    public void setFourOrgName(String fourOrgName) {
        this.fourOrgName = fourOrgName;
    }

    public String getFiveOrgId() {
        return fiveOrgId;
    }

    public void setFiveOrgId(String fiveOrgId) {
        this.fiveOrgId = fiveOrgId;
    }

    public String getFiveOrgName() {
        return fiveOrgName;
    }

    public void setFiveOrgName(String fiveOrgName) {
        this.fiveOrgName = fiveOrgName;
    }

    public String getSixOrgId() {
        return sixOrgId;
    }

    public void setSixOrgId(String sixOrgId) {
        this.sixOrgId = sixOrgId;
    }

    public String getSixOrgName() {
        return sixOrgName;
    }

    public void setSixOrgName(String sixOrgName) {
        this.sixOrgName = sixOrgName;
    }

    public String getSevenOrgId() {
        return sevenOrgId;
    }

    public void setSevenOrgId(String sevenOrgId) {
        this.sevenOrgId = sevenOrgId;
    }

    public String getSevenOrgName() {
        return sevenOrgName;
    }

    public void setSevenOrgName(String sevenOrgName) {
        this.sevenOrgName = sevenOrgName;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    /**
     * The boolean property uses the is-prefix, so bean introspection exposes it as click.
     */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getFirstOrgId() {
        return firstOrgId;
    }

    public void setFirstOrgId(String firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public String getFirstOrgName() {
        return firstOrgName;
    }

    public void setFirstOrgName(String firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    /**
     * Returns the id as last set, or null before any setId call.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Holds only the file reference as text; nothing here opens or checks the file.
     */
    public String getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    public String getSecondOrgId() {
        return secondOrgId;
    }

    public void setSecondOrgId(String secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public String getSecondOrgName() {
        return secondOrgName;
    }

    public void setSecondOrgName(String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public String getSendShortMsgTime() {
        return sendShortMsgTime;
    }

    public void setSendShortMsgTime(String sendShortMsgTime) {
        this.sendShortMsgTime = sendShortMsgTime;
    }

    public String getShopOwnerId() {
        return shopOwnerId;
    }

    public void setShopOwnerId(String shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public String getShopOwnerName() {
        return shopOwnerName;
    }

    public void setShopOwnerName(String shopOwnerName) {
        this.shopOwnerName = shopOwnerName;
    }

    public String getShopOwnerPhone() {
        return shopOwnerPhone;
    }

    public void setShopOwnerPhone(String shopOwnerPhone) {
        this.shopOwnerPhone = shopOwnerPhone;
    }

    public String getShopStaffId() {
        return shopStaffId;
    }

    public void setShopStaffId(String shopStaffId) {
        this.shopStaffId = shopStaffId;
    }

    public String getShopStaffName() {
        return shopStaffName;
    }

    public void setShopStaffName(String shopStaffName) {
        this.shopStaffName = shopStaffName;
    }

    public String getShopStaffPhone() {
        return shopStaffPhone;
    }

    public void setShopStaffPhone(String shopStaffPhone) {
        this.shopStaffPhone = shopStaffPhone;
    }

    public String getShortMsgContent() {
        return shortMsgContent;
    }

    public void setShortMsgContent(String shortMsgContent) {
        this.shortMsgContent = shortMsgContent;
    }

    public String getShortMsgType() {
        return shortMsgType;
    }

    public void setShortMsgType(String shortMsgType) {
        this.shortMsgType = shortMsgType;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public String getIsSendShortMsg() {
        return isSendShortMsg;
    }

    public void setIsSendShortMsg(String isSendShortMsg) {
        this.isSendShortMsg = isSendShortMsg;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    /**
     * Call status comes back exactly as set; no set of allowed codes is enforced here.
     */
    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * Returned as stored text; a caller needing a number must parse it and handle null.
     */
    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getStartContactTime() {
        return startContactTime;
    }

    public void setStartContactTime(String startContactTime) {
        this.startContactTime = startContactTime;
    }

    public String getEndContactTime() {
        return endContactTime;
    }

    /**
     * Overwrites the previous end time without comparing it to startContactTime.
     */
    public void setEndContactTime(String endContactTime) {
        this.endContactTime = endContactTime;
    }

}
