/*
 * Holds one contact record as plain mutable properties. Each private field has a getter that
 * returns it and a setter that overwrites it, with no validation, conversion or defaulting, so
 * null and empty values pass through untouched. Nine properties are typed Object rather than
 * String, so a value comes back with whatever runtime type it was set with, and a caller must
 * check or cast it before use. No field is static, so each instance keeps its own state, and the
 * setters may be called in any order.
 */
package com.chinamobile.outbound.model;

/**
 * Extends VpbaseBean, so an instance can be passed anywhere that type is expected while still
 * exposing the contact properties below.
 */
public class QueryCustomContactBean extends VpbaseBean {
	private String activityId;
	private String activityName;
	private String businessId;
	/**
	 * Typed Object, like businessType, businessUrl, districtCode, districtName, shopAssistantId,
	 * tapeUrl, type and userId. The setter accepts any value and the getter returns it uncast.
	 */
	private Object businessImg;
	private String businessName;
	private Object businessType;
	private Object businessUrl;
	private String callIdentifier;
	private String callNumberType;
	private String callPhone;
	/**
	 * callTime, talkTime, createdTime and updatedTime are all kept as text. Nothing here parses
	 * them, so their format and any ordering between them are whatever the setter was given.
	 */
	private String callTime;
	private String channelCode;
	private String cityCode;
	private String cityName;
	private String contactState;
	private String createdBy;
	private String createdTime;
	private String customerId;//客户ID
	private String customerType;//客户ID类型
	/**
	 * Kept as a String rather than a boolean, and no code here interprets it. A flag check must
	 * compare the stored text itself and must allow for null when it was never set.
	 */
	private String deleted;
	private Object districtCode;
	private Object districtName;
	/**
	 * The identifier is a String, so comparing two records needs equals rather than ==.
	 */
	private String id;
	private String orderNo;
	private String phone;
	private String provinceCode;
	private String provinceName;
	private Object shopAssistantId;
	private String shopAssistantName;
	private String shopAssistantPhone;
	private String shopName;
	private String shopOwnerId;
	private String shopOwnerName;
	private String shopOwnerPhone;
	private String talkTime;
	private Object tapeUrl;
	private Object type;
	private String updatedBy;
	private String updatedTime;
	private Object userId;

	/**
	 * Every getter returns the stored reference directly. A field that was never set returns null,
	 * and there is no lazy default.
	 */
	public String getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getBusinessId() {
		return businessId;
	}

	public Object getBusinessImg() {
		return businessImg;
	}

	public String getBusinessName() {
		return businessName;
	}

	public Object getBusinessType() {
		return businessType;
	}

	public Object getBusinessUrl() {
		return businessUrl;
	}

	public String getCallIdentifier() {
		return callIdentifier;
	}

	public String getCallNumberType() {
		return callNumberType;
	}

	public String getCallPhone() {
		return callPhone;
	}

	public String getCallTime() {
		return callTime;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getContactState() {
		return contactState;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getDeleted() {
		return deleted;
	}

	public Object getDistrictCode() {
		return districtCode;
	}

	public Object getDistrictName() {
		return districtName;
	}

	public String getId() {
		return id;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPhone() {
		return phone;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public Object getShopAssistantId() {
		return shopAssistantId;
	}

	public String getShopAssistantName() {
		return shopAssistantName;
	}

	public String getShopAssistantPhone() {
		return shopAssistantPhone;
	}

	public String getShopName() {
		return shopName;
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

	public String getTalkTime() {
		return talkTime;
	}

	public Object getTapeUrl() {
		return tapeUrl;
	}

	public Object getType() {
		return type;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}

	public Object getUserId() {
		return userId;
	}

	/**
	 * Every setter overwrites its field unconditionally. Passing null clears the value, and when a
	 * setter is called twice only the last value is kept.
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public void setBusinessImg(Object businessImg) {
		this.businessImg = businessImg;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setBusinessType(Object businessType) {
		this.businessType = businessType;
	}

	public void setBusinessUrl(Object businessUrl) {
		this.businessUrl = businessUrl;
	}

	public void setCallIdentifier(String callIdentifier) {
		this.callIdentifier = callIdentifier;
	}

	public void setCallNumberType(String callNumberType) {
		this.callNumberType = callNumberType;
	}

	public void setCallPhone(String callPhone) {
		this.callPhone = callPhone;
	}

	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setContactState(String contactState) {
		this.contactState = contactState;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setDistrictCode(Object districtCode) {
		this.districtCode = districtCode;
	}

	public void setDistrictName(Object districtName) {
		this.districtName = districtName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setShopAssistantId(Object shopAssistantId) {
		this.shopAssistantId = shopAssistantId;
	}

	public void setShopAssistantName(String shopAssistantName) {
		this.shopAssistantName = shopAssistantName;
	}

	public void setShopAssistantPhone(String shopAssistantPhone) {
		this.shopAssistantPhone = shopAssistantPhone;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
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

	public void setTalkTime(String talkTime) {
		this.talkTime = talkTime;
	}

	public void setTapeUrl(Object tapeUrl) {
		this.tapeUrl = tapeUrl;
	}

	public void setType(Object type) {
		this.type = type;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * Accepts any Object, so the type getUserId hands back depends entirely on what was passed
	 * here.
	 */
	public void setUserId(Object userId) {
		this.userId = userId;
	}
}
