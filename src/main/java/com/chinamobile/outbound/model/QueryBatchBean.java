/*
 * Carries one outbound contact record with raw string codes, plus display helpers that turn codes
 * into Chinese labels or mask the contact phone. getWarningTypeString, getContactTypeString,
 * getCallStatusString and getContactTypeBoolean read their field without changing it, and return
 * an empty string or false for null, empty or unknown codes. getDialType differs: on a known code
 * it replaces the stored dialType with its label, so later calls and anything reading the field
 * afterwards see the label. getContactPhoneString masks the number only when it has at least 11
 * characters. All other members are plain field access.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * Extends VpbaseBean. Apart from getDialType, the getters here never write to a field.
 */
public class QueryBatchBean extends VpbaseBean {

    private String id;
    private String activityId;
    private String orderNo;
    /**
     * districtId and districtName are independent fields, and nothing keeps them consistent.
     */
    private String districtId;
    private String districtName;
    private String shopOwnerId;
    private String shopOwnerName;
    private String shopOwnerPhone;
    private String shopStaffId;
    private String shopStaffName;
    private String shopStaffPhone;
    /**
     * Org levels one through seven are stored as id and name pairs, each set separately. No method
     * here walks or checks the hierarchy.
     */
    private String firstOrgId;
    private String firstOrgName;
    private String secondOrgId;
    private String secondOrgName;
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
     * Raw warning code. getWarningTypeString maps "1" to "5" to labels, and getWarningType returns
     * it untouched.
     */
    private String warningType;
    private String serveType;
    private String bookTime;
    private String channelNum;
    /**
     * Holds a dial code until getDialType first runs on "1" or "2", then holds the label text
     * instead.
     */
    private String dialType;
    private String contactPhone;
    /**
     * Raw contact code read by three getters. The only method that writes it is setContactTyped.
     */
    private String contactType;
    private String contactTime;
    /**
     * Duration is text with no unit or parsing applied here.
     */
    private String callDuration;
    /**
     * Raw call status code. getCallStatusString maps "1" to "3" to labels.
     */
    private String callStatus;
    private String dealResult;
    private String processContext;
    private String startContactTime;
    private String endContactTime;
    /**
     * Flag kept as a string, not parsed into a boolean.
     */
    private String isSendShortMsg;
    private String shortMsgContent;
    private String shortMsgType;
    private String sendShortMsgTime;
    /**
     * Amount kept as text, so any arithmetic needs the caller to parse it first.
     */
    private String payAmount;
    private String createdBy;
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    private String deleted;
    /**
     * Four generic extra slots with no meaning assigned in this class.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    private String customerPayTime;
    private String customerReturns;
    private String recordFile;
    private String businessName;
    /**
     * Stored apart from contactType. getContactTypeString builds its label from contactType and
     * never reads this field, so the two can disagree.
     */
    private String contactTypeName;
    private String activityName;
    /**
     * smsSendTime and smsContent are separate from sendShortMsgTime and shortMsgContent. Each has
     * its own setter and none is copied into another.
     */
    private String smsSendTime;
    private String smsContent;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getShopOwnerId() {
        return shopOwnerId;
    }

    public String getShopOwnerName() {
        return shopOwnerName;
    }

    public String getShopOwnerPhone() {
        return shopOwnerPhone;
    }

    public String getShopStaffId() {
        return shopStaffId;
    }

    public String getShopStaffName() {
        return shopStaffName;
    }

    public String getShopStaffPhone() {
        return shopStaffPhone;
    }

    public String getFirstOrgId() {
        return firstOrgId;
    }

    public String getFirstOrgName() {
        return firstOrgName;
    }

    public String getSecondOrgId() {
        return secondOrgId;
    }

    public String getSecondOrgName() {
        return secondOrgName;
    }

    public String getThirdOrgId() {
        return thirdOrgId;
    }

    public String getThirdOrgName() {
        return thirdOrgName;
    }

    public String getFourOrgId() {
        return fourOrgId;
    }

    public String getFourOrgName() {
        return fourOrgName;
    }

    public String getFiveOrgId() {
        return fiveOrgId;
    }

    public String getFiveOrgName() {
        return fiveOrgName;
    }

    public String getSixOrgId() {
        return sixOrgId;
    }

    public String getSixOrgName() {
        return sixOrgName;
    }

    public String getSevenOrgId() {
        return sevenOrgId;
    }

    public String getSevenOrgName() {
        return sevenOrgName;
    }

    public String getWarningType() {
        return warningType;
    }

    public String getWarningTypeString() {
        // Starts as the empty string, so any code without a case still returns "" rather than
        // null.
        String warningTypeString = "";
        // The guard must come before the switch, because switching on a null String throws
        // NullPointerException. Empty input also returns "" here.
        if (TextUtils.isEmpty(warningType)) {
            return warningTypeString;
        }
        // For example, stored "2" takes the second case and returns its label, while "7" reaches
        // default and returns "". Matching is exact, so " 2" with a space also gives "".
        switch (warningType) {
            case "1":
                warningTypeString = "到期用户";
                break;
            case "2":
                warningTypeString = "流失预警";
                break;
            case "3":
                warningTypeString = "商机回访";
                break;
            case "4":
                warningTypeString = "价值提升";
                break;
            case "5":
                warningTypeString = "新增客户";
                break;
            default:
                break;
        }
        return warningTypeString;
    }

    public String getServeType() {
        return serveType;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public String getDialType() {
        // Skips the switch for null or empty, because a switch on null would throw. Null then
        // comes back as null and empty as "".
        if (!TextUtils.isEmpty(dialType)) {
            switch (dialType) {
                case "1":
                    // Overwrites the field itself, not a local. Trace: with "1" stored, the first
                    // call sets dialType to the label and returns it. A second call finds no case
                    // matching the label and returns it unchanged, so the result stays the same.
                    dialType = "10088拨打";
                    break;
                case "2":
                    dialType = "签入号码拨打";
                    break;
                default:
                    break;
            }
        }
        // Codes other than "1" and "2" are returned as stored, so a caller may get either a label
        // or a raw code.
        return dialType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Masks the number by keeping characters 0 to 2, inserting four asterisks, then appending
     * characters 7 to 10. For example, "13800001234" becomes "138****1234". Null or empty returns
     * "". A number shorter than 11 characters is returned as it is. Characters after index 10 are
     * dropped.
     */
    public String getContactPhoneString() {
        if (TextUtils.isEmpty(contactPhone)) {
            return "";
        }
        // This check has to precede the substring calls, because substring(7, 11) throws
        // StringIndexOutOfBoundsException when length is under 11.
        if (contactPhone.length() < 11) {
            return contactPhone;
        }
        return contactPhone.substring(0, 3) + "****" + contactPhone.substring(7, 11);
    }

    public String getContactType() {
        return contactType;
    }

    /**
     * Returns true only for codes "1" and "2". Codes "3" and "4", any other value, null and empty
     * all give false, and the explicit cases for "3" and "4" match what default returns.
     */
    public boolean getContactTypeBoolean() {
        if (TextUtils.isEmpty(contactType)) {
            return false;
        }
        switch (contactType) {
            case "1":
                return true;
            case "2":
                return true;
            case "3":
                return false;
            case "4":
                return false;
            default:
                return false;
        }
    }

    /**
     * Maps contact codes "1" to "4" to labels. Code "3" gives the same text that getDialType gives
     * for dial code "2". The result depends only on contactType and never on contactTypeName.
     */
    public String getContactTypeString() {
        String contactTypeString = "";
        // Null or empty returns "" before the switch, which would otherwise throw on null.
        if (TextUtils.isEmpty(contactType)) {
            return contactTypeString;
        }
        switch (contactType) {
            case "1":
                contactTypeString = "短信";
                break;
            case "2":
                contactTypeString = "上门";
                break;
            case "3":
                contactTypeString = "签入号码拨打";
                break;
            case "4":
                contactTypeString = "10085拨打";
                break;
            default:
                break;
        }
        return contactTypeString;
    }

    public String getContactTime() {
        return contactTime;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallStatus() {
        return callStatus;
    }

    /**
     * Three known codes map to labels. For example, "2" returns the second label, and "4", null or
     * empty return "".
     */
    public String getCallStatusString() {
        String callStatusString = "";
        if (TextUtils.isEmpty(callStatus)) {
            return callStatusString;
        }
        switch (callStatus) {
            case "1":
                callStatusString = "未接听";
                break;
            case "2":
                callStatusString = "已接通";
                break;
            case "3":
                callStatusString = "已办理";
                break;

            default:
                break;
        }
        return callStatusString;
    }

    public String getDealResult() {
        return dealResult;
    }

    public String getProcessContext() {
        return processContext;
    }

    public String getStartContactTime() {
        return startContactTime;
    }

    public String getEndContactTime() {
        return endContactTime;
    }

    public String getIsSendShortMsg() {
        return isSendShortMsg;
    }

    public String getShortMsgContent() {
        return shortMsgContent;
    }

    public String getShortMsgType() {
        return shortMsgType;
    }

    public String getSendShortMsgTime() {
        return sendShortMsgTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public String getCustomerPayTime() {
        return customerPayTime;
    }

    public String getCustomerReturns() {
        return customerReturns;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getContactTypeName() {
        return contactTypeName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getSmsSendTime() {
        return smsSendTime;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setShopOwnerId(String shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public void setShopOwnerName(String shopOwnerName) {
        this.shopOwnerName = shopOwnerName;
    }

    public void setShopOwnerPhone(String shopOwnerPhone) {
        this.shopOwnerPhone = shopOwnerPhone;
    }

    public void setShopStaffId(String shopStaffId) {
        this.shopStaffId = shopStaffId;
    }

    public void setShopStaffName(String shopStaffName) {
        this.shopStaffName = shopStaffName;
    }

    public void setShopStaffPhone(String shopStaffPhone) {
        this.shopStaffPhone = shopStaffPhone;
    }

    public void setFirstOrgId(String firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public void setFirstOrgName(String firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    public void setSecondOrgId(String secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setSecondOrgName(String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public void setThirdOrgId(String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public void setThirdOrgName(String thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public void setFourOrgId(String fourOrgId) {
        this.fourOrgId = fourOrgId;
    }

    public void setFourOrgName(String fourOrgName) {
        this.fourOrgName = fourOrgName;
    }

    public void setFiveOrgId(String fiveOrgId) {
        this.fiveOrgId = fiveOrgId;
    }

    public void setFiveOrgName(String fiveOrgName) {
        this.fiveOrgName = fiveOrgName;
    }

    public void setSixOrgId(String sixOrgId) {
        this.sixOrgId = sixOrgId;
    }

    public void setSixOrgName(String sixOrgName) {
        this.sixOrgName = sixOrgName;
    }

    public void setSevenOrgId(String sevenOrgId) {
        this.sevenOrgId = sevenOrgId;
    }

    public void setSevenOrgName(String sevenOrgName) {
        this.sevenOrgName = sevenOrgName;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public void setServeType(String serveType) {
        this.serveType = serveType;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    /**
     * Stores the raw code. getDialType converts it on a later read, so setting a new code after a
     * read makes the next read convert again.
     */
    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * This is the only method that writes contactType. getContactType, getContactTypeBoolean and
     * getContactTypeString all read the value stored here.
     */
    public void setContactTyped(String contactType) {
        this.contactType = contactType;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    /**
     * Stored as given. getCallStatusString labels only "1", "2" and "3".
     */
    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setProcessContext(String processContext) {
        this.processContext = processContext;
    }

    public void setStartContactTime(String startContactTime) {
        this.startContactTime = startContactTime;
    }

    public void setEndContactTime(String endContactTime) {
        this.endContactTime = endContactTime;
    }

    public void setIsSendShortMsg(String isSendShortMsg) {
        this.isSendShortMsg = isSendShortMsg;
    }

    public void setShortMsgContent(String shortMsgContent) {
        this.shortMsgContent = shortMsgContent;
    }

    public void setShortMsgType(String shortMsgType) {
        this.shortMsgType = shortMsgType;
    }

    public void setSendShortMsgTime(String sendShortMsgTime) {
        this.sendShortMsgTime = sendShortMsgTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setCustomerPayTime(String customerPayTime) {
        this.customerPayTime = customerPayTime;
    }

    public void setCustomerReturns(String customerReturns) {
        this.customerReturns = customerReturns;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setContactTypeName(String contactTypeName) {
        this.contactTypeName = contactTypeName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setSmsSendTime(String smsSendTime) {
        this.smsSendTime = smsSendTime;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }
}
