/*
 * Carries one contact record as a flat set of text properties, with a getter and a setter per
 * field and no other logic. Every field is a String, so durations, amounts, times and flags arrive
 * and leave as text, and any parsing or formatting happens in calling code. Setters store the
 * argument as given and getters return the stored reference, so a field that was never set reads
 * as null. Fields are independent: nothing links an ID to its matching name, or a start time to an
 * end time.
 */
package com.chinamobile.outbound.model;

/**
 * The annotation only silences the compiler warning about a missing serialVersionUID. If instances
 * are serialized, the default UID is computed from the class shape, so adding, removing or
 * retyping a field changes it and breaks reading of data written before the change.
 */
@SuppressWarnings("serial")
public class CMContactRecordBean extends VpbaseBean {
    private String activityId;//营销活动ID
    private String activityName;//营销活动名称
    private String businessName;
    /**
     * Held as text with no unit fixed here, so code that sums or compares durations must parse it
     * and decide the unit itself.
     */
    private String callDuration;//通话时长
    private String callStatus;//通话状态
    private String channelNum;//分机号
    private String contactPhone;//联系电话
    private String createdBy;//创建人
    private String createdTime;//创建时间
    private String customerPayTime;//客户支付时间
    /**
     * A String, not a boolean, so the flag's encoding is set by whoever fills the bean; nothing
     * here interprets it or filters out deleted records.
     */
    private String deleted;//是否已删除
    private String dialType;//呼出类型
    private String districtId;//地区ID
    private String districtName;//地区名称
    private String endContactTime;//呼叫结束时间
    private String extra1;//备注1
    private String extra2;//备注2
    private String extra3;//备注3
    private String extra4;//备注4
    /**
     * The organisation hierarchy is spread over seven ID/name pairs, declared alphabetically
     * rather than by level. Each half of a pair is set separately, so an ID and its name can
     * disagree, or one can be null while the other is set.
     */
    private String firstOrgId;//组织架构ID1
    private String firstOrgName;//组织架构名称1
    private String fiveOrgId;//组织架构ID5
    private String fiveOrgName;//组织架构名称5
    private String fourOrgId;//组织架构ID4
    private String fourOrgName;//组织架构名称4
    /**
     * Kept as text; no uniqueness or format is checked here.
     */
    private String id;
    /**
     * Another textual flag; like deleted, its accepted values are not defined in this class.
     */
    private String isSendShortMsg;//是否发送短信
    private String orderNo;//订单ID
    /**
     * A monetary amount held as text, so arithmetic needs explicit parsing. A non-numeric or empty
     * value only fails at that parsing step, not when it is set.
     */
    private String payAmount;//支付金额
    /**
     * Only a stored location string; the bean neither checks it nor loads the file.
     */
    private String recordFile;//录音文件地址
    private String secondOrgId;//组织架构ID2
    private String secondOrgName;//组织架构名称2
    private String sendShortMsgTime;//发送短信时间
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
     * Getters return the field directly, including null when the matching setter was never called
     * or was given null, so callers that display values should guard for that.
     */
    public String getActivityId() {
        return activityId;
    }
    public String getActivityName() {
        return activityName;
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
    public String getContactPhone() {
        return contactPhone;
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
    /**
     * Returns exactly the text passed to setId, with no trimming or normalisation, so comparisons
     * between records depend on callers supplying consistent ids.
     */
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
    public String getRecordFile() {
        return recordFile;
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
    public String getSevenOrgId() {
        return sevenOrgId;
    }
    public String getSevenOrgName() {
        return sevenOrgName;
    }
    /**
     * Shop owner and shop staff details are parallel groups of ID, name and phone; filling one
     * group never fills the other.
     */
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
        return warningType;
    }
    /**
     * Setters perform no validation, trimming or conversion; an empty string and null are stored
     * as distinct values and read back unchanged.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
    public void setActivityName(String activityName) {
        this.activityName = activityName;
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
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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
    /**
     * The end time is stored independently of startContactTime, so nothing ensures that it follows
     * the start or agrees with callDuration.
     */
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
    /**
     * Accepts any text, including values that would not parse as a number; errors surface later,
     * where the amount is used.
     */
    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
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
    /**
     * Message content, send time and type live in separate fields, each set on its own, so setting
     * the content neither stamps sendShortMsgTime nor changes isSendShortMsg.
     */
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
     * Stores null as given, and in this class getWarningType then returns null, whereas
     * CMContactRecordNewBean maps null to an empty string.
     */
    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }
}
