/*
 * Holds one record entirely as String fields: identifiers, amounts, receive and write-off values,
 * creator and director details, audit times, and seven numbered organisation code and name pairs.
 * Every getter turns a null field into the empty string, while every setter stores its argument
 * unchanged, so a field may hold null but a caller reading through the getters never sees it. No
 * value is parsed, so numbers and times stay in whatever text form was set.
 */
package com.chinamobile.outbound.model;

/**
 * Adds only String fields to VpbaseBean, so a default-constructed instance reads as all empty
 * strings through these getters until setters fill it.
 */
public class QuanBean extends VpbaseBean {

    /**
     * Read back as "" when unset; a caller testing for a missing status must compare with the
     * empty string, since a null check on the getter never succeeds.
     */
    private String receiveStatus;
    /**
     * Held as text, not a boolean, so whatever marker the data uses is kept verbatim and has to be
     * compared as a string.
     */
    private String deleted;
    private String couponType;

    /**
     * Declared ahead of its field, which Java allows because field references inside method bodies
     * resolve against the whole class.
     */
    public String getReceiveAmount() {
        return receiveAmount == null ? "" : receiveAmount;
    }

    /**
     * A null argument is stored as null; getReceiveAmount then reports it as "", so null and an
     * explicit empty string look the same to readers.
     */
    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    /**
     * Amount kept as text; arithmetic needs an explicit parse, and the "" returned for an unset
     * value would make Integer.parseInt or new BigDecimal throw.
     */
    private String receiveAmount;
    /**
     * 优惠券appId
     */
    private String appId;
    /**
     * A separate identifier field from id; both are returned as "" when absent.
     */
    private String businessCouponId;
    private String createdBy;
    private String createdOrgId;
    private String createdName;
    private String createdTime;
    /**
     * A day count held as text, for example "30"; nothing here checks that it is numeric or
     * positive.
     */
    private String effectiveDays;
    /**
     * Returned as "" when unset, so a bean never given an id still yields a non-null key; code
     * that indexes beans by getId must expect several unset beans to share that same key.
     */
    private String id;
    /**
     * Stored as text like receiveAmount and amount; the three are independent fields and nothing
     * here keeps them consistent with one another.
     */
    private String writeOffAmount;
    private String createdMobile;
    private String directorEmpno;
    private String directorMobile;
    private String updatedTime;
    private String updatedBy;
    private String fiveOrgName;
    /**
     * One of seven numbered code and name pairs, one through seven; each code and its name are set
     * separately, so one may be filled while its partner reads "".
     */
    private String sixOrgCode;
    private String description;
    private String sixOrgName;
    private String directorId;
    private String twoOrgCode;
    private String twoOrgName;
    private String threeOrgName;
    private String directorName;
    private String createdUserType;
    private String fourOrgName;
    private String name;
    private String usageDesc;
    private String amount;
    private String threeOrgCode;
    private String sevenOrgCode;
    private String fourOrgCode;
    /**
     * createdRole and createdSubRole are separate strings; neither getter derives one from the
     * other.
     */
    private String createdRole;
    private String sevenOrgName;
    private String oneOrgCode;
    private String userId;
    private String createdSubRole;
    private String oneOrgName;
    private String fiveOrgCode;

    /**
     * Example: after setAmount(null) this returns ""; after setAmount("10.5") it returns "10.5"
     * unchanged.
     */
    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getBusinessCouponId() {
        return businessCouponId == null ? "" : businessCouponId;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public String getCreatedBy() {
        return createdBy == null ? "" : createdBy;
    }

    public String getCreatedMobile() {
        return createdMobile == null ? "" : createdMobile;
    }

    public String getCreatedName() {
        return createdName == null ? "" : createdName;
    }

    public String getCreatedOrgId() {
        return createdOrgId == null ? "" : createdOrgId;
    }

    public String getCreatedRole() {
        return createdRole == null ? "" : createdRole;
    }

    public String getCreatedSubRole() {
        return createdSubRole == null ? "" : createdSubRole;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public String getCreatedUserType() {
        return createdUserType == null ? "" : createdUserType;
    }

    /**
     * Returns "" both when deleted was never set and when it was set to "", so the two cases
     * cannot be told apart from outside.
     */
    public String getDeleted() {
        return deleted == null ? "" : deleted;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getDirectorEmpno() {
        return directorEmpno == null ? "" : directorEmpno;
    }

    public String getDirectorId() {
        return directorId == null ? "" : directorId;
    }

    public String getDirectorMobile() {
        return directorMobile == null ? "" : directorMobile;
    }

    public String getDirectorName() {
        return directorName == null ? "" : directorName;
    }

    public String getEffectiveDays() {
        return effectiveDays == null ? "" : effectiveDays;
    }

    public String getFiveOrgCode() {
        return fiveOrgCode == null ? "" : fiveOrgCode;
    }

    public String getFiveOrgName() {
        return fiveOrgName == null ? "" : fiveOrgName;
    }

    public String getFourOrgCode() {
        return fourOrgCode == null ? "" : fourOrgCode;
    }

    public String getFourOrgName() {
        return fourOrgName == null ? "" : fourOrgName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOneOrgCode() {
        return oneOrgCode == null ? "" : oneOrgCode;
    }

    public String getOneOrgName() {
        return oneOrgName == null ? "" : oneOrgName;
    }

    public String getReceiveStatus() {
        return receiveStatus == null ? "" : receiveStatus;
    }

    public String getSevenOrgCode() {
        return sevenOrgCode == null ? "" : sevenOrgCode;
    }

    public String getSevenOrgName() {
        return sevenOrgName == null ? "" : sevenOrgName;
    }

    public String getSixOrgCode() {
        return sixOrgCode == null ? "" : sixOrgCode;
    }

    public String getSixOrgName() {
        return sixOrgName == null ? "" : sixOrgName;
    }

    public String getThreeOrgCode() {
        return threeOrgCode == null ? "" : threeOrgCode;
    }

    public String getThreeOrgName() {
        return threeOrgName == null ? "" : threeOrgName;
    }

    public String getTwoOrgCode() {
        return twoOrgCode == null ? "" : twoOrgCode;
    }

    public String getTwoOrgName() {
        return twoOrgName == null ? "" : twoOrgName;
    }

    public String getUpdatedBy() {
        return updatedBy == null ? "" : updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime == null ? "" : updatedTime;
    }

    public String getUsageDesc() {
        return usageDesc == null ? "" : usageDesc;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getWriteOffAmount() {
        return writeOffAmount == null ? "" : writeOffAmount;
    }

    /**
     * No trimming or validation: setAmount(" 5 ") keeps the spaces, and getAmount returns them as
     * given.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessCouponId(String businessCouponId) {
        this.businessCouponId = businessCouponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedMobile(String createdMobile) {
        this.createdMobile = createdMobile;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public void setCreatedOrgId(String createdOrgId) {
        this.createdOrgId = createdOrgId;
    }

    public void setCreatedRole(String createdRole) {
        this.createdRole = createdRole;
    }

    public void setCreatedSubRole(String createdSubRole) {
        this.createdSubRole = createdSubRole;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedUserType(String createdUserType) {
        this.createdUserType = createdUserType;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectorEmpno(String directorEmpno) {
        this.directorEmpno = directorEmpno;
    }

    public void setDirectorId(String directorId) {
        this.directorId = directorId;
    }

    public void setDirectorMobile(String directorMobile) {
        this.directorMobile = directorMobile;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setFiveOrgCode(String fiveOrgCode) {
        this.fiveOrgCode = fiveOrgCode;
    }

    public void setFiveOrgName(String fiveOrgName) {
        this.fiveOrgName = fiveOrgName;
    }

    public void setFourOrgCode(String fourOrgCode) {
        this.fourOrgCode = fourOrgCode;
    }

    public void setFourOrgName(String fourOrgName) {
        this.fourOrgName = fourOrgName;
    }

    /**
     * Accepts null, which getId then turns into ""; the field itself keeps null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneOrgCode(String oneOrgCode) {
        this.oneOrgCode = oneOrgCode;
    }

    public void setOneOrgName(String oneOrgName) {
        this.oneOrgName = oneOrgName;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setSevenOrgCode(String sevenOrgCode) {
        this.sevenOrgCode = sevenOrgCode;
    }

    public void setSevenOrgName(String sevenOrgName) {
        this.sevenOrgName = sevenOrgName;
    }

    public void setSixOrgCode(String sixOrgCode) {
        this.sixOrgCode = sixOrgCode;
    }

    public void setSixOrgName(String sixOrgName) {
        this.sixOrgName = sixOrgName;
    }

    public void setThreeOrgCode(String threeOrgCode) {
        this.threeOrgCode = threeOrgCode;
    }

    public void setThreeOrgName(String threeOrgName) {
        this.threeOrgName = threeOrgName;
    }

    public void setTwoOrgCode(String twoOrgCode) {
        this.twoOrgCode = twoOrgCode;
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

    public void setUsageDesc(String usageDesc) {
        this.usageDesc = usageDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Plain assignment, so calling it again replaces the earlier value with no merge or history.
     */
    public void setWriteOffAmount(String writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }
}
