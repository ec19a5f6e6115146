/*
 * Holds one record of account, order, shop, withdrawal and audit data as plain strings, with no
 * behaviour beyond null handling on read. Each getter turns a null field into a default, so
 * callers can print, compare or concatenate without null checks. Two withdrawal amounts default to
 * "0"; every other field defaults to the empty string. Setters store whatever they receive, null
 * included, so the default shows up only when a value is read. Amounts, rates and times stay as
 * text and the class itself never parses them. No field depends on another, so accessors can be
 * called in any order.
 */
package com.chinamobile.outbound.model;

/**
 * A new instance has every field null and so reads as defaults. An explicitly empty value reads
 * the same as an unset one, except on the two "0"-defaulted amounts: there, an unset value gives
 * "0" and a value set to "" gives "".
 */
public class CanRebateBean {
    private String account;
    /**
     * Kept as text; getAlreadyWithdraw reports "0" rather than "" when it is unset.
     */
    private String alreadyWithdraw;
    private String appId;
    private String applyWithdrawTime;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private String drawAccount;
    private String drawType;
    private String expectedThawTime;
    private String expenditure;
    private String failureReason;
    private String field1;
    private String field2;
    /**
     * Read through a getter that yields "" when unset, unlike the withdrawn amounts, so numeric
     * code using it must handle the empty string itself.
     */
    private String freezeAmount;
    private String handleWithdrawTime;
    private String id;
    private String mainOrderId;
    private String merchantId;
    private String name;
    private String nikeName;
    private String operation;
    private String operationAmount;
    private String operator;
    private String orderId;
    private String orderNo;
    private String orderStatus;
    private String payTime;
    private String productId;
    private String rebateTime;
    private String refundStatus;
    /**
     * Also defaults to "" rather than "0", even though it holds an amount.
     */
    private String remainAmount;
    private String shopId;
    private String shopOwnerId;
    private String shopOwnerPhone;
    private String status;
    private String statusName;
    private String ticketNumber;
    private String type;
    private String updatedBy;
    private String updatedTime;
    private String userId;
    /**
     * Kept as text; getWithdrawAmount reports "0" when it is unset.
     */
    private String withdrawAmount;
    private String withdrawStatus;
    /**
     * Stored as given with no format or range enforced by this class.
     */
    private String withdrawalRate;

    public String getAccount() {
        // This is the null-to-empty pattern every getter uses except the two withdrawal amounts.
        // For example, an unset account reads as "", while an unset withdrawAmount reads as "0".
        return account == null ? "" : account;
    }

    public String getAlreadyWithdraw() {
        // Defaults to "0" so the value is always numeric-looking when unset. A value the caller
        // set to "" or to non-digits is returned unchanged, not replaced.
        return alreadyWithdraw == null ? "0" : alreadyWithdraw;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getApplyWithdrawTime() {
        return applyWithdrawTime == null ? "" : applyWithdrawTime;
    }

    public String getCreatedBy() {
        return createdBy == null ? "" : createdBy;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public String getDeleted() {
        return deleted == null ? "" : deleted;
    }

    public String getDrawAccount() {
        return drawAccount == null ? "" : drawAccount;
    }

    public String getDrawType() {
        return drawType == null ? "" : drawType;
    }

    public String getExpectedThawTime() {
        return expectedThawTime == null ? "" : expectedThawTime;
    }

    public String getExpenditure() {
        return expenditure == null ? "" : expenditure;
    }

    public String getFailureReason() {
        return failureReason == null ? "" : failureReason;
    }

    public String getField1() {
        return field1 == null ? "" : field1;
    }

    public String getField2() {
        return field2 == null ? "" : field2;
    }

    public String getFreezeAmount() {
        // Unset reads as "", not "0", so parsing this needs its own empty-string case.
        return freezeAmount == null ? "" : freezeAmount;
    }

    public String getHandleWithdrawTime() {
        return handleWithdrawTime == null ? "" : handleWithdrawTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMainOrderId() {
        return mainOrderId == null ? "" : mainOrderId;
    }

    public String getMerchantId() {
        return merchantId == null ? "" : merchantId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNikeName() {
        return nikeName == null ? "" : nikeName;
    }

    public String getOperation() {
        return operation == null ? "" : operation;
    }

    public String getOperationAmount() {
        // Same "" default as the other non-withdrawal fields, even though this is an amount.
        return operationAmount == null ? "" : operationAmount;
    }

    public String getOperator() {
        return operator == null ? "" : operator;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getRebateTime() {
        return rebateTime == null ? "" : rebateTime;
    }

    public String getRefundStatus() {
        return refundStatus == null ? "" : refundStatus;
    }

    public String getRemainAmount() {
        // Unset reads as "", so it cannot be mixed with the "0"-defaulted amounts without a
        // separate check.
        return remainAmount == null ? "" : remainAmount;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getShopOwnerId() {
        return shopOwnerId == null ? "" : shopOwnerId;
    }

    public String getShopOwnerPhone() {
        return shopOwnerPhone == null ? "" : shopOwnerPhone;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public String getTicketNumber() {
        return ticketNumber == null ? "" : ticketNumber;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUpdatedBy() {
        return updatedBy == null ? "" : updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime == null ? "" : updatedTime;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getWithdrawAmount() {
        // Mirrors getAlreadyWithdraw: null becomes "0", while any set string, including "", is
        // returned as is.
        return withdrawAmount == null ? "0" : withdrawAmount;
    }

    public String getWithdrawStatus() {
        return withdrawStatus == null ? "" : withdrawStatus;
    }

    public String getWithdrawalRate() {
        // A rate held as text with an empty-string default; no conversion happens here.
        return withdrawalRate == null ? "" : withdrawalRate;
    }

    public void setAccount(String account) {
        // Setters assign the argument directly, with no trimming or validation. Passing null
        // resets the field so its getter returns the default again.
        this.account = account;
    }

    public void setAlreadyWithdraw(String alreadyWithdraw) {
        this.alreadyWithdraw = alreadyWithdraw;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplyWithdrawTime(String applyWithdrawTime) {
        this.applyWithdrawTime = applyWithdrawTime;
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

    public void setDrawAccount(String drawAccount) {
        this.drawAccount = drawAccount;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public void setExpectedThawTime(String expectedThawTime) {
        this.expectedThawTime = expectedThawTime;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public void setFreezeAmount(String freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public void setHandleWithdrawTime(String handleWithdrawTime) {
        this.handleWithdrawTime = handleWithdrawTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationAmount(String operationAmount) {
        this.operationAmount = operationAmount;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRebateTime(String rebateTime) {
        this.rebateTime = rebateTime;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopOwnerId(String shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public void setShopOwnerPhone(String shopOwnerPhone) {
        this.shopOwnerPhone = shopOwnerPhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        // Setting null here makes getWithdrawAmount report "0" again, not "".
        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public void setWithdrawalRate(String withdrawalRate) {
        this.withdrawalRate = withdrawalRate;
    }
}
