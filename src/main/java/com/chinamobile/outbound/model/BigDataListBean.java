/*
 * Holds one list record with a getter and setter for each field, plus a nested ExtBean for extra
 * details. Most getters return the stored value as is. A few turn it into display text: four
 * string getters replace a null or empty value with an empty string, getContactStatusString maps a
 * status code to a fixed label, and getPhoneString masks the middle of the phone number. Setters
 * store exactly what they receive, so any defaulting happens only on read. The ext string and the
 * ExtBean reference are kept apart, and neither setter updates the other.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * Extends VpbaseBean, so whatever that parent declares is inherited alongside the fields below.
 * Many fields are typed Object, so a caller must check the runtime type before casting what their
 * getters return.
 */
public class BigDataListBean extends VpbaseBean {

    private String allow;
    private String businessId;
    private String businessImg;
    private String businessName;//商机名称
    private Object businessType;
    private Object callDuration;//呼叫时长
    private String callIdentifier;//呼叫标示
    private Object channel;
    private String cityCode;
    private String contact;//被叫目标号码
    /**
     * Kept as a raw code string; getContactStatusString is the only method in this class that
     * interprets it.
     */
    private String contactStatus;//联系状态
    private Object contactsName;
    private String createdBy;
    /**
     * Primitive long, so an unset value reads as 0 rather than null, unlike the Object-typed time
     * fields such as fetchTime, processTime and updatedTime.
     */
    private long createdTime;
    private String ctype;
    private String ctypeName;
    private String dataSource;
    private String dataType;
    private String deleted;
    /**
     * Primitive int, so a record with no distance set reports 0, which cannot be told apart from a
     * real distance of 0.
     */
    private int distance;
    private Object employeeName;
    private String employeeNumber;
    private String ext;
    private Object fetchTime;
    private Object firstOrgId;
    private Object firstOrgName;
    private String geohash;
    private String id;
    private String location;
    private String marketingExplain;
    private String marketingInfo;
    private String marketingStatus;
    private String marketingType;
    private String opportunityId;
    private Object opportunityInfo;
    private String opportunityLabel;
    private Object opportunityType;
    private Object orderNum;

    private String orderStatus;
    private String orgId;
    private Object orgName;
    private Object orgTreePath;
    private String overdue;
    private Object ownExpires;
    /**
     * Stored unmasked; getPhone returns the full number and getPhoneString the masked form.
     */
    private String phone;
    private String phoneOenNetFlag;
    private Object processTime;
    private Object recommendBusiness;
    private Object recordFile;
    private String searchScope;//搜索范围

    private Object secondOrgId;
    private Object secondOrgName;
    private String stationLat;
    private String stationLng;
    private String subscribeTime;//预约时间
    private Object thirdOrgId;
    private Object thirdOrgName;
    private Object updatedBy;
    private Object updatedTime;
    private String userId;
    private String version;

    //扩展项
    private ExtBean mExtBean;

    public String getAllow() {
        return allow;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    /**
     * Returns an empty string instead of null or empty, so callers can display or concatenate the
     * name without a null check; the field itself may still hold null.
     */
    public String getBusinessName() {
        return TextUtils.isEmpty(businessName) ? "" : businessName;
    }

    public Object getBusinessType() {
        return businessType;
    }

    public Object getCallDuration() {
        return callDuration;
    }

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public Object getChannel() {
        return channel;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Same null-to-empty rule as getBusinessName; only the getter defaults, the stored field can
     * stay null.
     */
    public String getContact() {
        return TextUtils.isEmpty(contact) ? "" : contact;
    }

    /**
     * Returns the raw code, which may be null; use getContactStatusString when display text is
     * needed.
     */
    public String getContactStatus() {
        return contactStatus;
    }

    /**
     * Turns the status code into a label: null or empty gives an empty string, codes 1 and 2 each
     * get their own label, 3 and 4 share one label, and any other code also gives an empty string.
     */
    public  String getContactStatusString() {
        // This check must come before the switch, because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(contactStatus)) {
            return "";
        }
        // A switch on a String matches by equals, so a code with padding or leading zeros, such as
        // "01", matches no case and falls to the empty result.
        switch (contactStatus) {
            case "1":
                return "未联系";
            case "2":
                return "未接听";
            case "3":
            // Case 3 has no return of its own, so it falls through and gives the same label as
            // case 4.
            case "4":
                return "已接通";
        }
        // Reached for any code other than 1 to 4, so an unknown code shows as blank instead of
        // failing.
        return "";
    }

    public Object getContactsName() {
        return contactsName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCtypeName() {
        return ctypeName;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDeleted() {
        return deleted;
    }

    public int getDistance() {
        return distance;
    }

    public Object getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    /**
     * Returns the raw ext string; it is not parsed into the ExtBean that getExtBean returns.
     */
    public String getExt() {
        return ext;
    }

    /**
     * Null until setExtBean is called; nothing in this class fills it from the ext string.
     */
    public ExtBean getExtBean() {
        return mExtBean;
    }

    public Object getFetchTime() {
        return fetchTime;
    }

    public Object getFirstOrgId() {
        return firstOrgId;
    }

    public Object getFirstOrgName() {
        return firstOrgName;
    }

    public String getGeohash() {
        return geohash;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getMarketingExplain() {
        return marketingExplain;
    }

    public String getMarketingInfo() {
        return marketingInfo;
    }

    public String getMarketingStatus() {
        return marketingStatus;
    }

    public String getMarketingType() {
        return marketingType;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public Object getOpportunityInfo() {
        return opportunityInfo;
    }

    /**
     * A null or empty label comes back as an empty string.
     */
    public String getOpportunityLabel() {
        return TextUtils.isEmpty(opportunityLabel) ? "" : opportunityLabel;
    }

    public Object getOpportunityType() {
        return opportunityType;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public Object getOrgName() {
        return orgName;
    }

    public Object getOrgTreePath() {
        return orgTreePath;
    }

    public String getOverdue() {
        return overdue;
    }

    public Object getOwnExpires() {
        return ownExpires;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneOenNetFlag() {
        return phoneOenNetFlag;
    }

    public String getPhoneString() {
        // Requires at least 11 characters, which also keeps both substring calls in range; a null
        // or shorter number gives an empty string rather than a partly masked one.
        if(!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            // Keeps characters 0 to 2 and 7 to 10 and puts four asterisks in place of 3 to 6, so
            // 12345678901 gives 123****8901; anything past the eleventh character is dropped, so a
            // 13-character value comes out in the same 11-character shape.
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return "";
    }

    public Object getProcessTime() {
        return processTime;
    }

    public Object getRecommendBusiness() {
        return recommendBusiness;
    }

    public Object getRecordFile() {
        return recordFile;
    }

    /**
     * A null or empty search scope comes back as an empty string.
     */
    public String getSearchScope() {
        return TextUtils.isEmpty(searchScope) ? "" : searchScope;
    }

    public Object getSecondOrgId() {
        return secondOrgId;
    }

    public Object getSecondOrgName() {
        return secondOrgName;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public Object getThirdOrgId() {
        return thirdOrgId;
    }

    public Object getThirdOrgName() {
        return thirdOrgName;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters store the argument as given, null and empty included; the empty-string defaults
     * apply only in the few getters that check for them.
     */
    public void setAllow(String allow) {
        this.allow = allow;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(Object businessType) {
        this.businessType = businessType;
    }

    public void setCallDuration(Object callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public void setContactsName(Object contactsName) {
        this.contactsName = contactsName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setCtypeName(String ctypeName) {
        this.ctypeName = ctypeName;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEmployeeName(Object employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    /**
     * Replaces only the raw string; the ExtBean held by this record stays as it was.
     */
    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Stores the reference as passed, so later changes made through that same ExtBean object are
     * visible through getExtBean.
     */
    public void setExtBean(ExtBean extBean) {
        mExtBean = extBean;
    }

    public void setFetchTime(Object fetchTime) {
        this.fetchTime = fetchTime;
    }

    public void setFirstOrgId(Object firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public void setFirstOrgName(Object firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMarketingExplain(String marketingExplain) {
        this.marketingExplain = marketingExplain;
    }

    public void setMarketingInfo(String marketingInfo) {
        this.marketingInfo = marketingInfo;
    }

    public void setMarketingStatus(String marketingStatus) {
        this.marketingStatus = marketingStatus;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public void setOpportunityInfo(Object opportunityInfo) {
        this.opportunityInfo = opportunityInfo;
    }

    public void setOpportunityLabel(String opportunityLabel) {
        this.opportunityLabel = opportunityLabel;
    }

    public void setOpportunityType(Object opportunityType) {
        this.opportunityType = opportunityType;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    public void setOrgTreePath(Object orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setOwnExpires(Object ownExpires) {
        this.ownExpires = ownExpires;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneOenNetFlag(String phoneOenNetFlag) {
        this.phoneOenNetFlag = phoneOenNetFlag;
    }

    public void setProcessTime(Object processTime) {
        this.processTime = processTime;
    }

    public void setRecommendBusiness(Object recommendBusiness) {
        this.recommendBusiness = recommendBusiness;
    }

    public void setRecordFile(Object recordFile) {
        this.recordFile = recordFile;
    }

    public void setSearchScope(String searchScope) {
        this.searchScope = searchScope;
    }

    public void setSecondOrgId(Object secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setSecondOrgName(Object secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public void setStationLng(String stationLng) {
        this.stationLng = stationLng;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setThirdOrgId(Object thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public void setThirdOrgName(Object thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested class, so it can be created without an outer BigDataListBean and attached
     * later with setExtBean; its getters and setters do no conversion.
     */
    public static class ExtBean {

        private String currentPackage;
        private String describe;
        /**
         * Kept as a String, unlike the long createdTime of the outer record, so no parsing or
         * format check happens here.
         */
        private String eventTime;
        private String handleStatus;
        private String targer;

        public String getCurrentPackage() {
            return currentPackage;
        }

        public String getDescribe() {
            return describe;
        }

        public String getEventTime() {
            return eventTime;
        }

        /**
         * Returns the raw status string, with no mapping to labels like the one the outer class
         * does for contactStatus.
         */
        public String getHandleStatus() {
            return handleStatus;
        }

        public String getTarger() {
            return targer;
        }

        public void setCurrentPackage(String currentPackage) {
            this.currentPackage = currentPackage;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setTarger(String targer) {
            this.targer = targer;
        }
    }
}
