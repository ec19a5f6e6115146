/*
 * Bean extending VpbaseBean for one record with alert, marketing, location and audit fields, most
 * stored as Strings and returned exactly as set. Fifteen fields are typed Object, so they accept a
 * value of any runtime type, and callers must check and cast what they read. Three getters,
 * getAlertTelString, getCustomTelString and getMarketingPhoneString, build masked display copies
 * of the phone fields. The raw getters still expose the full values, and nothing is cached, so
 * each masked call reflects the current field.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class CallTelNumBean extends VpbaseBean {
    /**
     * A count kept as a String; it must be parsed before any numeric comparison or arithmetic.
     */
    private String alertCount;
    private String alertTel;
    private String alertTime;
    private String alertType;
    private String brandDesc;
    /**
     * Typed Object, like every non-String field here, so no type is enforced when it is set.
     */
    private Object buildingNo;
    private Object callDuration;
    private String callStatus;
    private Object countyId;
    private Object countyName;
    private String createdBy;
    /**
     * The timestamps here (createdTime, updatedTime, alertTime, expireTime) are plain Strings;
     * this class neither parses nor validates their format.
     */
    private String createdTime;
    private String customTel;
    private String deleted;
    private String districtId;
    private String districtName;
    private String expireTime;
    private String gridManagerNum;
    private Object gridManagerPhone;
    /**
     * String identifier that is stored and returned unchanged; nothing here checks it for null or
     * blank.
     */
    private String id;
    private String isCallTel;
    private String isScharge;
    private Object marketingDate;
    private Object marketingExplain;
    private String marketingInfoId;
    private String marketingPhone;
    private Object marketingResult;
    private Object recordFileUrl;
    private Object region;
    private Object regionName;
    private Object roomNo;
    private String statday;
    private Object taskType;
    private Object treePath;
    private Object unitNo;
    private String updatedBy;
    private String updatedTime;
    private String wbandEnddate;

    public String getAlertCount() {
        return this.alertCount;
    }

    public String getAlertTel() {
        return this.alertTel;
    }

    /**
     * Masks the middle of the number: it keeps characters 0 to 2, inserts four asterisks, then
     * appends characters 7 to 10. For example, 12345678901 becomes 123****8901. Null, empty, or
     * fewer than 11 characters yields an empty string. That check also keeps substring(7, 11) from
     * throwing StringIndexOutOfBoundsException on short input.
     */
    public String getAlertTelString() {
        if (TextUtils.isEmpty(this.alertTel) || this.alertTel.length() < 11) {
            return "";
        }
        // Characters after index 10 are dropped, so a longer value still produces an 11-character
        // masked string.
        return this.alertTel.substring(0, 3) + "****" + this.alertTel.substring(7, 11);
    }

    public String getAlertTime() {
        return this.alertTime;
    }

    public String getAlertType() {
        return this.alertType;
    }

    public String getBrandDesc() {
        return this.brandDesc;
    }

    /**
     * Returns the raw Object; callers must check its runtime type before casting, as for every
     * Object getter in this class.
     */
    public Object getBuildingNo() {
        return this.buildingNo;
    }

    public Object getCallDuration() {
        return this.callDuration;
    }

    public String getCallStatus() {
        return this.callStatus;
    }

    public Object getCountyId() {
        return this.countyId;
    }

    public Object getCountyName() {
        return this.countyName;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getCustomTel() {
        return this.customTel;
    }

    /**
     * Applies the same masking rule to customTel. A 12-character value such as 123456789012 gives
     * 123****8901, because characters from index 11 on are discarded.
     */
    public String getCustomTelString() {
        if (TextUtils.isEmpty(this.customTel) || this.customTel.length() < 11) {
            return "";
        }
        return this.customTel.substring(0, 3) + "****" + this.customTel.substring(7, 11);
    }

    public String getDeleted() {
        return this.deleted;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public String getGridManagerNum() {
        return this.gridManagerNum;
    }

    public Object getGridManagerPhone() {
        return this.gridManagerPhone;
    }

    public String getId() {
        return this.id;
    }

    public String getIsCallTel() {
        return this.isCallTel;
    }

    public String getIsScharge() {
        return this.isScharge;
    }

    public Object getMarketingDate() {
        return this.marketingDate;
    }

    public Object getMarketingExplain() {
        return this.marketingExplain;
    }

    public String getMarketingInfoId() {
        return this.marketingInfoId;
    }

    public String getMarketingPhone() {
        return this.marketingPhone;
    }

    /**
     * Third copy of the masking rule, here for marketingPhone. Any change to the format has to be
     * repeated in the other two methods here and in CallTelNumPageBean.getAlertTelString to keep
     * displays consistent.
     */
    public String getMarketingPhoneString() {
        if (TextUtils.isEmpty(this.marketingPhone) || this.marketingPhone.length() < 11) {
            return "";
        }
        return this.marketingPhone.substring(0, 3) + "****" + this.marketingPhone.substring(7, 11);
    }

    public Object getMarketingResult() {
        return this.marketingResult;
    }

    public Object getRecordFileUrl() {
        return this.recordFileUrl;
    }

    public Object getRegion() {
        return this.region;
    }

    public Object getRegionName() {
        return this.regionName;
    }

    public Object getRoomNo() {
        return this.roomNo;
    }

    public String getStatday() {
        return this.statday;
    }

    public Object getTaskType() {
        return this.taskType;
    }

    public Object getTreePath() {
        return this.treePath;
    }

    public Object getUnitNo() {
        return this.unitNo;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public String getWbandEnddate() {
        return this.wbandEnddate;
    }

    public void setAlertCount(String alertCount) {
        this.alertCount = alertCount;
    }

    /**
     * getAlertTelString reads this field on every call, so setting a new value immediately changes
     * the masked result.
     */
    public void setAlertTel(String alertTel) {
        this.alertTel = alertTel;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    /**
     * Accepts any object, null included, with no conversion; the same holds for every Object
     * setter below.
     */
    public void setBuildingNo(Object buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCallDuration(Object callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCountyId(Object countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(Object countyName) {
        this.countyName = countyName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomTel(String customTel) {
        this.customTel = customTel;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGridManagerNum(String gridManagerNum) {
        this.gridManagerNum = gridManagerNum;
    }

    public void setGridManagerPhone(Object gridManagerPhone) {
        this.gridManagerPhone = gridManagerPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCallTel(String isCallTel) {
        this.isCallTel = isCallTel;
    }

    public void setIsScharge(String isScharge) {
        this.isScharge = isScharge;
    }

    public void setMarketingDate(Object marketingDate) {
        this.marketingDate = marketingDate;
    }

    public void setMarketingExplain(Object marketingExplain) {
        this.marketingExplain = marketingExplain;
    }

    public void setMarketingInfoId(String marketingInfoId) {
        this.marketingInfoId = marketingInfoId;
    }

    public void setMarketingPhone(String marketingPhone) {
        this.marketingPhone = marketingPhone;
    }

    public void setMarketingResult(Object marketingResult) {
        this.marketingResult = marketingResult;
    }

    public void setRecordFileUrl(Object recordFileUrl) {
        this.recordFileUrl = recordFileUrl;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public void setRegionName(Object regionName) {
        this.regionName = regionName;
    }

    public void setRoomNo(Object roomNo) {
        this.roomNo = roomNo;
    }

    public void setStatday(String statday) {
        this.statday = statday;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    public void setTreePath(Object treePath) {
        this.treePath = treePath;
    }

    public void setUnitNo(Object unitNo) {
        this.unitNo = unitNo;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setWbandEnddate(String wbandEnddate) {
        this.wbandEnddate = wbandEnddate;
    }
}
