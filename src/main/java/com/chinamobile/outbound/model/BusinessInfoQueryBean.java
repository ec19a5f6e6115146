/*
 * Holds one business offering as private string fields behind plain getters and setters, with two
 * exceptions: getPayAmt and getPrestore parse their stored string and return it divided by 100.
 * Their setters store the raw string, so a value read with the getter and written back with the
 * setter shrinks a hundredfold on each pass. Every other field goes in and out unchanged,
 * rewardAmount, rechargeAmt and linkFee among them. The netAgePreservation field is declared among
 * the getters instead of with the other fields.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class BusinessInfoQueryBean extends VpbaseBean {

    private String id;
    private String businessCode;
    private String businessName;
    private String businessType;
    /**
     * Stored as received, but getPayAmt parses it as a number and divides by 100, so it must hold
     * text Double.parseDouble accepts, or be null or empty.
     */
    private String payAmt;
    /**
     * Same rule as payAmt: getPrestore parses it and divides by 100, so the text must be numeric,
     * null or empty.
     */
    private String prestore;
    private String orgId;
    private String orgName;
    private String addRemarks;
    /**
     * downTime and upTime are strings with no format enforced, and nothing here compares them.
     */
    private String downTime;
    private String upTime;
    private String shareTitle;
    private String shareDesc;
    /**
     * Deleted and status are free strings whose values are not checked anywhere in this class.
     */
    private String deleted;
    private String createdBy;
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    private String status;
    private String businessImg;
    private String businessDesc;
    private String showPlatform;
    private String shareStatus;
    private String needRebate;
    /**
     * Returned exactly as stored, unlike payAmt and prestore, so no division by 100 is applied to
     * it.
     */
    private String rewardAmount;
    private String productRelation;
    private String appId;
    private String businessInfo;
    private String commissionExplain;
    private String feeGrade;
    private String businessImgPoster;
    private String pcBusinessImg;
    private String deviceType;
    private String commissionType;
    /**
     * Kept as a string, so if values are compared as text "10" sorts before "9" unless the caller
     * parses them.
     */
    private String sortNo;
    private String effectType;
    private String admissibleUser;
    /**
     * employeeNumbers and employeeFileUrl are each stored as a single string, and any parsing of
     * them is left to the caller.
     */
    private String employeeIsolation;
    private String employeeNumbers;
    private String employeeFileUrl;
    private String blackListCode;
    private String whiteListCode;
    private String bargaining;
    private String firstReturn;
    private String endReturn;
    private String rechargeAmt;
    private String childType;
    private String authenticationType;
    private String linkFee;

    private String unitType;

    private String interfaceMode;

    private String chargesLevel;

    public String getAddRemarks() {
        return addRemarks;
    }

    public String getAdmissibleUser() {
        return admissibleUser;
    }

    public String getAppId() {
        return appId;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public String getBargaining() {
        return bargaining;
    }

    public String getBlackListCode() {
        return blackListCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessDesc() {
        return businessDesc;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public String getBusinessImgPoster() {
        return businessImgPoster;
    }

    public String getBusinessInfo() {
        return businessInfo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChargesLevel() {
        return chargesLevel;
    }

    public String getChildType() {
        return childType;
    }

    public String getCommissionExplain() {
        return commissionExplain;
    }

    public String getCommissionType() {
        return commissionType;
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

    public String getDeviceType() {
        return deviceType;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getEffectType() {
        return effectType;
    }

    public String getEmployeeFileUrl() {
        return employeeFileUrl;
    }

    public String getEmployeeIsolation() {
        return employeeIsolation;
    }

    public String getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getEndReturn() {
        return endReturn;
    }

    public String getFeeGrade() {
        return feeGrade;
    }

    public String getFirstReturn() {
        return firstReturn;
    }

    /**
     * getId and the other plain getters return null until their setter has been called.
     */
    public String getId() {
        return id;
    }

    public String getInterfaceMode() {
        return interfaceMode;
    }

    public String getLinkFee() {
        return linkFee;
    }

    public String getNeedRebate() {
        return needRebate;
    }

    /**
     * Declared here among the getters rather than with the other fields, but it is still an
     * ordinary instance field defaulting to null.
     */
    private String netAgePreservation;

    public String getNetAgePreservation() {
        return netAgePreservation;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Returns the stored text divided by 100 as a double rendered by String.valueOf, so "1500"
     * gives "15.0" and "5" gives "0.05". From 1e7 upward the result switches to exponent form, so
     * "2000000000" gives "2.0E7". Null or "" is returned unchanged.
     */
    public String getPayAmt() {
        // TextUtils.isEmpty is true only for null and "", so only those skip parsing. A blank " "
        // reaches parseDouble and throws NumberFormatException, as does any non-numeric text.
        if(!TextUtils.isEmpty(payAmt)){
            return String.valueOf(Double.parseDouble(payAmt) / 100);
        }else {
            // The raw null or empty value goes back untouched, so callers still need to handle
            // both.
            return payAmt;
        }
    }

    public String getPcBusinessImg() {
        return pcBusinessImg;
    }

    /**
     * Same conversion as getPayAmt: "250" returns "2.5", null or "" comes back as is, and
     * non-numeric text throws.
     */
    public String getPrestore() {
        // Each call re-parses the stored string and caches no scaled value, so repeated calls
        // return equal results.
        if(!TextUtils.isEmpty(prestore)){
            return String.valueOf(Double.parseDouble(prestore) / 100);
        }else {
            return prestore;
        }
    }

    public String getProductRelation() {
        return productRelation;
    }

    public String getRechargeAmt() {
        return rechargeAmt;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShowPlatform() {
        return showPlatform;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUpTime() {
        return upTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getWhiteListCode() {
        return whiteListCode;
    }

    /**
     * Every setter here assigns its argument as given, null included, without validation.
     */
    public void setAddRemarks(String addRemarks) {
        this.addRemarks = addRemarks;
    }

    public void setAdmissibleUser(String admissibleUser) {
        this.admissibleUser = admissibleUser;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setBargaining(String bargaining) {
        this.bargaining = bargaining;
    }

    public void setBlackListCode(String blackListCode) {
        this.blackListCode = blackListCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setBusinessImgPoster(String businessImgPoster) {
        this.businessImgPoster = businessImgPoster;
    }

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChargesLevel(String chargesLevel) {
        this.chargesLevel = chargesLevel;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setCommissionExplain(String commissionExplain) {
        this.commissionExplain = commissionExplain;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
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

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setEmployeeFileUrl(String employeeFileUrl) {
        this.employeeFileUrl = employeeFileUrl;
    }

    public void setEmployeeIsolation(String employeeIsolation) {
        this.employeeIsolation = employeeIsolation;
    }

    public void setEmployeeNumbers(String employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    public void setEndReturn(String endReturn) {
        this.endReturn = endReturn;
    }

    public void setFeeGrade(String feeGrade) {
        this.feeGrade = feeGrade;
    }

    public void setFirstReturn(String firstReturn) {
        this.firstReturn = firstReturn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterfaceMode(String interfaceMode) {
        this.interfaceMode = interfaceMode;
    }

    public void setLinkFee(String linkFee) {
        this.linkFee = linkFee;
    }

    public void setNeedRebate(String needRebate) {
        this.needRebate = needRebate;
    }

    /**
     * Sets the field declared among the getters, which behaves like any other field.
     */
    public void setNetAgePreservation(String netAgePreservation) {
        this.netAgePreservation = netAgePreservation;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Stores the raw string with no scaling, so setPayAmt(getPayAmt()) turns "1500" into "15.0",
     * and the next read gives "0.15".
     */
    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPcBusinessImg(String pcBusinessImg) {
        this.pcBusinessImg = pcBusinessImg;
    }

    /**
     * Also unscaled: to make getPrestore return "2.5", pass "250" here.
     */
    public void setPrestore(String prestore) {
        this.prestore = prestore;
    }

    public void setProductRelation(String productRelation) {
        this.productRelation = productRelation;
    }

    public void setRechargeAmt(String rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowPlatform(String showPlatform) {
        this.showPlatform = showPlatform;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * whiteListCode and blackListCode are set independently, so changing one does not clear or
     * check the other.
     */
    public void setWhiteListCode(String whiteListCode) {
        this.whiteListCode = whiteListCode;
    }
}
