/*
 * Carries the fields of one payment check record as a mutable bean with no logic of its own: each
 * getter returns the field exactly as the matching setter last stored it. No constructor is
 * declared, so Java's implicit no-argument constructor leaves every String and Object field null
 * and payStatus at 0 until a setter runs. Times, amounts and flags are held as raw text or untyped
 * objects, so any parsing, validation or conversion falls to the code that reads them. Nothing is
 * shared between instances and no call order is required.
 */
package com.chinamobile.outbound.model;

public class CheckPayResult {

    private String id;
    /**
     * The one primitive field: an instance whose setPayStatus is never called reports 0, and there
     * is no way to tell that apart from an explicit 0, unlike the nullable fields around it.
     */
    private int payStatus;
    private String operationId;
    private String businessName;
    private String payType;
    private String threeOrgName;
    private String appId;
    private String businessHistoryId;
    private String externalOrderNo;
    /**
     * Held as text rather than a date type, so no format is checked here; createdTime, handleTime
     * and updatedTime are all stored and returned verbatim.
     */
    private String createdTime;
    private String createdBy;
    private String updatedBy;
    private String foursOrgName;

    private String businessCode;
    private String businessId;
    private String businessType;
    /**
     * A String, not a boolean, so the bean accepts any text or null here and callers must compare
     * against whatever values they expect.
     */
    private String deleted;
    private String foursOrgId;
    private String handleChannel;
    /**
     * Typed Object, so getHandleCount returns whatever was stored, whether a number, a string or
     * null, and a caller must check the runtime type before casting.
     */
    private Object handleCount;
    private String handleMobile;
    private String handleStatus;
    private String handleTime;
    private String operatorMobile;     //操作人号码
    private String operatorType;
    /**
     * Kept as a String, so an amount is never rounded or validated here; a caller that adds or
     * compares amounts must parse it and handle a null or malformed value itself.
     */
    private String orderAmount;      //订单金额
    private String orderNo;
    /**
     * Object like handleCount, while twoOrgId, threeOrgId and foursOrgId are Strings, so
     * organisation ids at different levels arrive with different types.
     */
    private Object orgId;
    private String remarks;
    private String storeMasterMobile;
    private String storeMasterType;
    private String threeOrgId;
    private String twoOrgId;
    private String twoOrgName;
    private String updatedTime;

    public String getAppId() {
        return appId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessHistoryId() {
        return businessHistoryId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getFoursOrgId() {
        return foursOrgId;
    }

    public String getFoursOrgName() {
        return foursOrgName;
    }

    public String getHandleChannel() {
        return handleChannel;
    }

    public Object getHandleCount() {
        return handleCount;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getId() {
        return id;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Object getOrgId() {
        return orgId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }


    public String getRemarks() {
        return remarks;
    }

    public String getStoreMasterMobile() {
        return storeMasterMobile;
    }

    public String getStoreMasterType() {
        return storeMasterType;
    }

    public String getThreeOrgId() {
        return threeOrgId;
    }

    public String getThreeOrgName() {
        return threeOrgName;
    }

    public String getTwoOrgId() {
        return twoOrgId;
    }

    public String getTwoOrgName() {
        return twoOrgName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessHistoryId(String businessHistoryId) {
        this.businessHistoryId = businessHistoryId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setFoursOrgId(String foursOrgId) {
        this.foursOrgId = foursOrgId;
    }

    public void setFoursOrgName(String foursOrgName) {
        this.foursOrgName = foursOrgName;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    /**
     * Stores the reference with no type check; the same object is later handed out by
     * getHandleCount.
     */
    public void setHandleCount(Object handleCount) {
        this.handleCount = handleCount;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }


    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * No parsing happens here, so a value such as "12.50" or an empty string is stored and
     * returned unchanged.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    /**
     * Takes a primitive, so a null status cannot be stored; passing a null Integer here would
     * throw NullPointerException during unboxing.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStoreMasterMobile(String storeMasterMobile) {
        this.storeMasterMobile = storeMasterMobile;
    }

    public void setStoreMasterType(String storeMasterType) {
        this.storeMasterType = storeMasterType;
    }

    public void setThreeOrgId(String threeOrgId) {
        this.threeOrgId = threeOrgId;
    }

    public void setThreeOrgName(String threeOrgName) {
        this.threeOrgName = threeOrgName;
    }

    public void setTwoOrgId(String twoOrgId) {
        this.twoOrgId = twoOrgId;
    }

    public void setTwoOrgName(String twoOrgName) {
        this.twoOrgName = twoOrgName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }


}
