/*
 * Holds one order record as mutable properties and adds display helpers on top of the plain
 * getters and setters. Three amounts are stored as float in the smallest currency unit. Each has a
 * companion String getter that divides by 100 and formats with two decimals, so the raw getter and
 * the String getter report different scales for the same field. getStatusString turns the
 * orderStatus code into an action label for display. Nothing caches formatted text, so every call
 * re-reads the current field, and setters may run in any order.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * Extends VpbaseBean. The display helpers below depend only on this class's own fields.
 */
public class QueryEcashLoanInfoBean extends VpbaseBean {
	private String appId;
	/**
	 * unit:分
	 */
	private float bonusAmt;
	private String bonusMonth;
	private String businessType;
	private String businessTypeName;
	private String createDate;
	private String createOperId;
	private String createOrgId;
	private String createOrgIdName;
	private String createdBy;
	/**
	 * createdTime, saleTime and updatedTime are long values, while createDate is text. No method
	 * here converts between them or checks that they agree.
	 */
	private long createdTime;
	private String crmId;
	private String deleted;
	private String goodsBrand;
	private String goodsCode;
	private String goodsDesc;
	private String goodsName;
	/**
	 * unit:分
	 */
	private float goodsPrice;
	private String id;
	private String invId;
	private String invalidCycle;
	/**
	 * 	此参数为订单号
	 */
	private String oid;
	private String operMobile;
	private String orderStatus;
	private String privId;
	private String privName;
	/**
	 * unit:分
	 */
	private float privValue;
	private String prodId;
	private String prodName;
	private String region;
	private String rwdId;
	private String saleId;
	private long saleTime;
	private String servNumber;
	private String statusName;
	/**
	 * Typed Object, so the setter accepts any value and the caller must check its runtime type.
	 */
	private Object subsId;
	private String updatedBy;
	private long updatedTime;
	private String userType;

	public String getAppId() {
		return appId;
	}

	public float getBonusAmt() {
		return bonusAmt;
	}

	/**
	 * Divides the stored amount by 100 in float arithmetic and rounds to two decimals. For
	 * example, 1999 becomes 19.99 and prints as "19.99", and 5 prints as "0.05". String.format
	 * uses the default locale, so the decimal separator can differ by device.
	 */
	public String getBonusAmtString(){
		// A zero amount skips the division and is formatted directly, which prints "0.00".
		if(bonusAmt!=0){
			return String.format("%.2f", bonusAmt/100);
		}
		return String.format("%.2f", bonusAmt);
	}

	public String getBonusMonth() {
		return bonusMonth;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getBusinessTypeName() {
		return businessTypeName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public String getCreateOrgId() {
		return createOrgId;
	}

	public String getCreateOrgIdName() {
		return createOrgIdName;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public String getCrmId() {
		return crmId;
	}

	public String getDeleted() {
		return deleted;
	}

	public String getGoodsBrand() {
		return goodsBrand;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public float getGoodsPrice() {
		return goodsPrice;
	}

	/**
	 * Uses the same scale and rounding as getBonusAmtString. For example, a stored price of 12800
	 * prints as "128.00" and 0 prints as "0.00".
	 */
	public String getGoodsPriceString() {
		if(goodsPrice!=0){
			return String.format("%.2f", goodsPrice/100);
		}
		return String.format("%.2f", goodsPrice);
	}

	public String getId() {
		return id;
	}

	public String getInvId() {
		return invId;
	}

	public String getInvalidCycle() {
		return invalidCycle;
	}

	public String getOid() {
		return oid;
	}

	public String getOperMobile() {
		return operMobile;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getPrivId() {
		return privId;
	}

	public String getPrivName() {
		return privName;
	}

	public float getPrivValue() {
		return privValue;
	}

	/**
	 * Uses the same scaling as the other amount strings. For example, 250 prints as "2.50", and a
	 * negative value keeps its sign, so -150 prints as "-1.50".
	 */
	public String getPrivValueString() {
		if(privValue!=0){
			return String.format("%.2f", privValue/100);
		}
		return String.format("%.2f", privValue);
	}

	public String getProdId() {
		return prodId;
	}

	public String getProdName() {
		return prodName;
	}

	public String getRegion() {
		return region;
	}

	public String getRwdId() {
		return rwdId;
	}

	public String getSaleId() {
		return saleId;
	}

	public long getSaleTime() {
		return saleTime;
	}

	public String getServNumber() {
		return servNumber;
	}

	public String getStatusName() {
		return statusName;
	}

	/**
	 * Action text for the order status; unknown or empty statuses are returned as they are.
	 */
	public String getStatusString(){
		// The empty check must come first. It keeps null away from the switch, because switching
		// on a null String throws NullPointerException.
		if(!TextUtils.isEmpty(orderStatus)){
			switch (orderStatus) {
				// Codes "0", "3" and "-2" give an empty string, meaning no action text is shown.
				// An empty string is not the same as the raw code returned for unknown values.
				case "0":
					return "";
				case "1":
					return "刷新";
				case "2":
					return "取消申请";
				case "3":
					return "";
				case "4":
					return "重申请";
				case "-2":
					return "";
				// "-1" gives the same label as "4", so the two codes cannot be told apart from
				// this method's result.
				case "-1":
					return "重申请";
				// Any code not listed, such as "5", leaves the switch and is returned unchanged by
				// the next statement.
				default:
					break;
			}
			return orderStatus;
		}
		// Reached only for null or "". The value is returned as it is, so null stays null and
		// callers must handle it.
		return orderStatus;
	}

	public Object getSubsId() {
		return subsId;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public long getUpdatedTime() {
		return updatedTime;
	}

	public String getUserType() {
		return userType;
	}

	/**
	 * The setters store values without scaling or checks. Amounts must already be in the smallest
	 * unit, or the String getters will show them one hundred times too small.
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBonusAmt(float bonusAmt) {
		this.bonusAmt = bonusAmt;
	}

	public void setBonusMonth(String bonusMonth) {
		this.bonusMonth = bonusMonth;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setBusinessTypeName(String businessTypeName) {
		this.businessTypeName = businessTypeName;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}

	public void setCreateOrgId(String createOrgId) {
		this.createOrgId = createOrgId;
	}

	public void setCreateOrgIdName(String createOrgIdName) {
		this.createOrgIdName = createOrgIdName;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public void setCrmId(String crmId) {
		this.crmId = crmId;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setGoodsBrand(String goodsBrand) {
		this.goodsBrand = goodsBrand;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsPrice(float goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInvId(String invId) {
		this.invId = invId;
	}

	public void setInvalidCycle(String invalidCycle) {
		this.invalidCycle = invalidCycle;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setOperMobile(String operMobile) {
		this.operMobile = operMobile;
	}

	/**
	 * getStatusString reads this field on every call, so a new status is reflected immediately.
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPrivId(String privId) {
		this.privId = privId;
	}

	public void setPrivName(String privName) {
		this.privName = privName;
	}

	public void setPrivValue(float privValue) {
		this.privValue = privValue;
	}

	public void setProdId(String prodId) {
		this.prodId = prodId;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRwdId(String rwdId) {
		this.rwdId = rwdId;
	}

	public void setSaleId(String saleId) {
		this.saleId = saleId;
	}

	public void setSaleTime(long saleTime) {
		this.saleTime = saleTime;
	}

	public void setServNumber(String servNumber) {
		this.servNumber = servNumber;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setSubsId(Object subsId) {
		this.subsId = subsId;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedTime(long updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
}
