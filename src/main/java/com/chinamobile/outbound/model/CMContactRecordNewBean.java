/*
 * Carries one contact record as text properties: every field of CMContactRecordBean plus booking
 * time, contact time and type, deal result, processing notes, a recording URL, serve type and
 * customerReturns. Most accessors store and return the field unchanged, but two differ.
 * getContactPhoneString derives a masked phone for display from contactPhone, and getWarningType
 * turns null into an empty string. The raw getContactPhone still returns the full number, so
 * screens that must hide digits have to call the masked variant. Neither bean is a subtype of the
 * other, so one cannot be passed where the other is expected even though the fields overlap.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * As in CMContactRecordBean, this only hides the missing serialVersionUID warning; field changes
 * here alter the default computed UID for any serialized instances.
 */
@SuppressWarnings("serial")
public class CMContactRecordNewBean extends VpbaseBean {
    private String activityId;//营销活动ID
    private String activityName;//营销活动名称
    /**
     * Booking time as text; no link to startContactTime or contactTime is enforced.
     */
    private String bookTime;//预约呼叫时间
    private String businessName;
    private String callDuration;//通话时长
    private String callStatus;//通话状态
    private String channelNum;//分机号
    private String contactPhone;//联系电话
    /**
     * contactTime sits beside startContactTime and endContactTime and is set separately; nothing
     * here derives one from the others.
     */
    private String contactTime;//联系时间
    private String contactType;//联系方式
    private String createdBy;//创建人
    private String createdTime;//创建时间
    private String customerPayTime;//客户支付时间
    /**
     * Stored and returned unchanged like most fields; its meaning is not fixed in this class.
     */
    private String customerReturns;
    private String dealResult;//处理结果
    /**
     * A textual flag whose encoding is not defined here; the bean neither interprets it nor hides
     * deleted records.
     */
    private String deleted;//是否已删除
    private String dialType;//呼出类型
    private String districtId;//地区ID
    private String districtName;//地区名称
    private String endContactTime;//呼叫结束时间
    /**
     * The four extra fields carry no notes here; they are free text, stored and read back
     * untouched.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    /**
     * The seven ID/name organisation pairs are declared alphabetically, not by level. Each half is
     * set on its own, so an ID and its name may disagree.
     */
    private String firstOrgId;//组织架构ID1
    private String firstOrgName;//组织架构名称1
    private String fiveOrgId;//组织架构ID5
    private String fiveOrgName;//组织架构名称5
    private String fourOrgId;//组织架构ID4
    private String fourOrgName;//组织架构名称4
    private String id;
    private String isSendShortMsg;//是否发送短信
    private String orderNo;//订单ID
    /**
     * An amount held as text; parsing for arithmetic is left to callers and fails there, not on
     * set.
     */
    private String payAmount;//支付金额
    /**
     * processContext and dealResult are independent text fields; setting one does not affect the
     * other.
     */
    private String processContext;//处理情况
    private String recordFile;//录音文件地址
    /**
     * Kept apart from recordFile, and neither is derived from the other, so updating the file
     * location leaves the URL as it was until setRecordFileUrl is called.
     */
    private String recordFileUrl;//录音文件http地址
    private String secondOrgId;//组织架构ID2
    private String secondOrgName;//组织架构名称2
    private String sendShortMsgTime;//发送短信时间
    private String serveType;//服务类型
    private String sevenOrgId;//组织架构ID7
    private String sevenOrgName;//组织架构名称7
    private String shopOwnerId;//商户负责人ID
    private String shopOwnerName;//商户负责人姓名
    private String shopOwnerPhone;//商户负责人电话
    private String shopStaffId;//店员ID
    private String shopStaffName;//店员姓名
    private String shopStaffPhone;//店员电话
    private String shortMsgContent;//短信内容
    private String shortMsgType;//短信类型
    private String sixOrgId;//组织架构ID6
    private String sixOrgName;//组织架构名称6
    private String startContactTime;//呼叫开始时间
    private String thirdOrgId;//组织架构ID3
    private String thirdOrgName;//组织架构名称3
    private String updatedBy;//修改人
    private String updatedTime;//修改时间
    private String warningType;//警告类型

    /**
     * Apart from getContactPhoneString and getWarningType, getters hand back the stored reference
     * directly, which is null when the field was never set.
     */
    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getChannelNum() {
        return channelNum;
    }

    /**
     * Returns the full stored number, not masked; use getContactPhoneString wherever the middle
     * digits must stay hidden.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    // 中间四位以 **** 遮挡
    public String getContactPhoneString() {
        // Null or empty returns "", so the result can be shown without a null check. Otherwise the
        // value is masked when it has at least 11 characters. It keeps indices 0–2 and 7–10 and
        // replaces 3–6 with four asterisks, e.g. "12345678901" becomes "123****8901". A shorter
        // value is returned as it is, and anything past the eleventh character is dropped.
        if(TextUtils.isEmpty(contactPhone)){
            // TextUtils.isEmpty comes from the Android framework, so this getter needs Android
            // classes at runtime, while the plain accessors here have no such dependency.
            return "";
        }
        if(contactPhone.length()<11){
            return contactPhone;
        }
        // The length check above guarantees at least 11 characters, so substring(7,11) stays in
        // range; without that check, values of 8 to 10 characters would throw
        // StringIndexOutOfBoundsException. For a 13-character value such as "8612345678901",
        // indices 0–2 give "861" and 7–10 give "6789", so the result is "861****6789".
        return contactPhone.substring(0,3)+"****"+contactPhone.substring(7,11);
    }

    public String getContactTime() {
        return contactTime;
    }

    public String getContactType() {
        return contactType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomerPayTime() {
        return customerPayTime;
    }

    public String getCustomerReturns() {
        return customerReturns;
    }

    public String getDealResult() {
        return dealResult;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDialType() {
        return dialType;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEndContactTime() {
        return endContactTime;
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

    public String getFirstOrgId() {
        return firstOrgId;
    }

    public String getFirstOrgName() {
        return firstOrgName;
    }

    public String getFiveOrgId() {
        return fiveOrgId;
    }

    public String getFiveOrgName() {
        return fiveOrgName;
    }

    public String getFourOrgId() {
        return fourOrgId;
    }

    public String getFourOrgName() {
        return fourOrgName;
    }

    public String getId() {
        return id;
    }

    public String getIsSendShortMsg() {
        return isSendShortMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getProcessContext() {
        return processContext;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public String getRecordFileUrl() {
        return recordFileUrl;
    }

    public String getSecondOrgId() {
        return secondOrgId;
    }

    public String getSecondOrgName() {
        return secondOrgName;
    }

    public String getSendShortMsgTime() {
        return sendShortMsgTime;
    }

    public String getServeType() {
        return serveType;
    }

    public String getSevenOrgId() {
        return sevenOrgId;
    }

    public String getSevenOrgName() {
        return sevenOrgName;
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

    public String getShortMsgContent() {
        return shortMsgContent;
    }

    public String getShortMsgType() {
        return shortMsgType;
    }

    public String getSixOrgId() {
        return sixOrgId;
    }

    public String getSixOrgName() {
        return sixOrgName;
    }

    public String getStartContactTime() {
        return startContactTime;
    }

    public String getThirdOrgId() {
        return thirdOrgId;
    }

    public String getThirdOrgName() {
        return thirdOrgName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getWarningType() {
        // Unlike the plain getters, this maps null to an empty string, so callers can compare or
        // display it without a null check; an unset field and one set to "" read the same.
        return warningType == null ? "" :warningType;
    }

    /**
     * Setters store exactly what they receive, null included; only getContactPhoneString and
     * getWarningType adjust values on the way out.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    /**
     * No length check is made here. A value shorter than 11 characters is stored and
     * getContactPhoneString returns it unmasked.
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerPayTime(String customerPayTime) {
        this.customerPayTime = customerPayTime;
    }

    public void setCustomerReturns(String customerReturns) {
        this.customerReturns = customerReturns;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEndContactTime(String endContactTime) {
        this.endContactTime = endContactTime;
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

    public void setFirstOrgId(String firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public void setFirstOrgName(String firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    public void setFiveOrgId(String fiveOrgId) {
        this.fiveOrgId = fiveOrgId;
    }

    public void setFiveOrgName(String fiveOrgName) {
        this.fiveOrgName = fiveOrgName;
    }

    public void setFourOrgId(String fourOrgId) {
        this.fourOrgId = fourOrgId;
    }

    public void setFourOrgName(String fourOrgName) {
        this.fourOrgName = fourOrgName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSendShortMsg(String isSendShortMsg) {
        this.isSendShortMsg = isSendShortMsg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setProcessContext(String processContext) {
        this.processContext = processContext;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    /**
     * Stores the URL as given, with no check that it matches recordFile or is well formed.
     */
    public void setRecordFileUrl(String recordFileUrl) {
        this.recordFileUrl = recordFileUrl;
    }

    public void setSecondOrgId(String secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setSecondOrgName(String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public void setSendShortMsgTime(String sendShortMsgTime) {
        this.sendShortMsgTime = sendShortMsgTime;
    }

    public void setServeType(String serveType) {
        this.serveType = serveType;
    }

    public void setSevenOrgId(String sevenOrgId) {
        this.sevenOrgId = sevenOrgId;
    }

    public void setSevenOrgName(String sevenOrgName) {
        this.sevenOrgName = sevenOrgName;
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

    public void setShortMsgContent(String shortMsgContent) {
        this.shortMsgContent = shortMsgContent;
    }

    public void setShortMsgType(String shortMsgType) {
        this.shortMsgType = shortMsgType;
    }

    public void setSixOrgId(String sixOrgId) {
        this.sixOrgId = sixOrgId;
    }

    public void setSixOrgName(String sixOrgName) {
        this.sixOrgName = sixOrgName;
    }

    /**
     * Start and end times are set independently; nothing checks their order or recomputes
     * callDuration from them.
     */
    public void setStartContactTime(String startContactTime) {
        this.startContactTime = startContactTime;
    }

    public void setThirdOrgId(String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public void setThirdOrgName(String thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * A null stored here comes back as an empty string from getWarningType, so a cleared warning
     * cannot be told apart from one set to "".
     */
    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

}
