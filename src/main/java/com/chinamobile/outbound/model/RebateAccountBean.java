/*
 * Holds one rebate-account record as a flat set of text fields, and reading it back never yields
 * null. Every value, including the amounts and times, is kept as a String. Each getter swaps a
 * null field for "", while each setter stores whatever it is given, null included. No field
 * depends on another, so setters may run in any order, and nothing checks formats or ranges.
 */
package com.chinamobile.outbound.model;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null and reads as ""
 * until its setter runs.
 */
public class RebateAccountBean {

	/**
	 * An unset id reads back as "", so a caller cannot tell it apart from an id explicitly set to
	 * the empty string.
	 */
	private String id;
	private String type;
	private String createdBy;
	/**
	 * Times are kept as text with no parsing, so their format is whatever the setter received; the
	 * getter returns that text unchanged, or "" when unset.
	 */
	private String createdTime;
	private String updatedBy;
	private String updatedTime;
	private String userId;
	private String appId;
	/**
	 * Spelled nikeName in the field and in both accessors; renaming the field alone leaves
	 * getNikeName and setNikeName as they are.
	 */
	private String nikeName;
	private String shopOwnerId;
	private String shopId;
	private String merchantId;
	private String account;
	/**
	 * Amounts are Strings, so no arithmetic or rounding happens here. A caller that parses one
	 * must expect "" for an unset value: for example, after setFreezeAmount(null), new
	 * BigDecimal(getFreezeAmount()) throws NumberFormatException.
	 */
	private String freezeAmount;
	private String remainAmount;
	private String operation;
	private String operationAmount;
	private String operator;
	private String status;
	/**
	 * Two generic slots with no fixed meaning in this class; they follow the same null-to-"" rule
	 * as the rest.
	 */
	private String field1;
	private String field2;
	/**
	 * Held as text rather than boolean, so no value is checked; an unset flag reads as "", not as
	 * false.
	 */
	private String deleted;
	private String drawAccount;
	private String name;
	private String statusName;
	private String ticketNumber;
	private String refundStatus;
	private String failureReason;
	private String mainOrderId;
	private String rebateTime;
	private String payTime;
	/**
	 * status, refundStatus, withdrawStatus and orderStatus sit side by side, and no code here
	 * keeps them consistent with each other or with statusName.
	 */
	private String withdrawStatus;
	private String applyWithdrawTime;
	private String handleWithdrawTime;
	private String expenditure;
	private String drawType;
	private String expectedThawTime;
	private String orderStatus;
	private String withdrawAmount;
	private String orderNo;
	private String shopOwnerPhone;
	private String orderId;

	/**
	 * Every getter follows this pattern: a null field yields "", and any other value comes back
	 * exactly as stored, whitespace included. For example, after setAccount(null),
	 * getAccount().length() is 0 rather than throwing.
	 */
	public String getAccount() {
		return account == null ? "" : account;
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
		return freezeAmount == null ? "" : freezeAmount;
	}

	public String getHandleWithdrawTime() {
		return handleWithdrawTime == null ? "" : handleWithdrawTime;
	}

	/**
	 * Because this never returns null, a null check on getId() cannot detect a missing id;
	 * isEmpty() is the test that catches it.
	 */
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

	public String getRebateTime() {
		return rebateTime == null ? "" : rebateTime;
	}

	public String getRefundStatus() {
		return refundStatus == null ? "" : refundStatus;
	}

	public String getRemainAmount() {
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
		return withdrawAmount == null ? "" : withdrawAmount;
	}

	public String getWithdrawStatus() {
		return withdrawStatus == null ? "" : withdrawStatus;
	}

	/**
	 * Setters do no trimming, validation or null replacement, so the stored field may be null;
	 * only the getters apply the "" substitution.
	 */
	public void setAccount(String account) {
		this.account = account;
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

	/**
	 * Setting withdrawAmount leaves remainAmount and freezeAmount unchanged, since no setter here
	 * touches any field but its own.
	 */
	public void setWithdrawAmount(String withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}

	public void setWithdrawStatus(String withdrawStatus) {
		this.withdrawStatus = withdrawStatus;
	}

}
