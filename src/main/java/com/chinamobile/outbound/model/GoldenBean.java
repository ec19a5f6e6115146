/*
 * Holds one record of package data together with its list of business entries, as plain mutable
 * properties with no logic of its own. Every field starts as null, or as false for the one boolean
 * in the nested class, until a setter runs. No getter or setter checks, converts or copies the
 * values it handles. The outer class extends VpbaseBean, while the static nested BusinessListBean
 * stands alone and is reached only through the businessList property. The two classes share
 * several property names but keep them in separate fields, so a value set on one is not seen on
 * the other.
 */
package com.chinamobile.outbound.model;

import java.util.List;

/**
 * There is no declared constructor, so the compiler supplies a public no-arg one. Callers build an
 * instance with new GoldenBean() and fill it through the setters in any order, since no setter
 * reads another field.
 */
public class GoldenBean extends VpbaseBean {

    /**
     * These are plain private fields with no initialiser. Any getter called before its setter
     * returns null, not an empty string or an empty list.
     */
    private String appId;
    private String authentication;
    /**
     * This field is declared as Object rather than String, so it takes a value of any type, such
     * as a String, a number or a map. Readers get Object back and must test with instanceof before
     * casting, because a cast to the wrong type throws ClassCastException at run time.
     */
    private Object authenticationType;
    private String createdBy;
    /**
     * The times in createdTime, downTime, upTime and updatedTime are kept as text and never
     * parsed. Compared as strings, they order character by character, so "9" sorts after "10". Any
     * date arithmetic needs a date type built from them first.
     */
    private String createdTime;
    /**
     * This is a String, not a boolean, so its meaning rests on whatever text is stored. Test it
     * with equals, since == compares references and can report false for two equal strings.
     */
    private String deleted;
    private Object depositCode;
    private String downTime;
    private String employeeFileUrl;
    private String employeeIsolation;
    private Object employeeNumber;
    /**
     * employeeNumbers is a String while employeeNumber above is an Object. They are two separate
     * fields with similar names, and writing one leaves the other untouched.
     */
    private String employeeNumbers;
    private String id;
    private String interfaceMode;
    private Object orgCode;
    private String orgId;
    private String orgName;
    private String packageDesc;
    private String packageExplain;
    private String packageImg;
    private String packageImgBg;
    private String packageImgPoster;
    private String packageName;
    private String packageType;
    private Object pcPackageImg;
    /**
     * postage is Object here but String in BusinessListBean. Copying it from a GoldenBean to a
     * business entry therefore needs a conversion, or a cast that checks the runtime type first.
     */
    private Object postage;
    private Object roleId;
    private String shareDesc;
    private String shareStatus;
    private String shareTitle;
    private String showPlatform;
    /**
     * sortNo is text, so sorting packages by it with String.compareTo puts "10" before "9". Parse
     * it to a number first when numeric order is wanted.
     */
    private String sortNo;
    private String status;
    private Object subRole;
    private String upTime;
    private String updatedBy;
    private String updatedTime;
    /**
     * url is stored exactly as given with no format check, so a malformed value is only noticed by
     * whatever later uses it.
     */
    private String url;
    private Object userId;
    private Object userType;
    /**
     * businessList stays null until setBusinessList runs. Loops over getBusinessList() must handle
     * null, because iterating a null list throws NullPointerException.
     */
    private List<BusinessListBean> businessList;

    /**
     * Each getter returns the stored reference as it is. Since every field is a String, an Object
     * or a List, none of them builds or copies a value.
     */
    public String getAppId() {
        return appId;
    }

    public String getAuthentication() {
        return authentication;
    }

    /**
     * This returns whatever object was last set, possibly null. For example, after
     * setAuthenticationType(Integer.valueOf(1)), the expression getAuthenticationType() instanceof
     * Integer is true, while (String) getAuthenticationType() throws ClassCastException.
     */
    public Object getAuthenticationType() {
        return authenticationType;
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

    public Object getDepositCode() {
        return depositCode;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getEmployeeFileUrl() {
        return employeeFileUrl;
    }

    public String getEmployeeIsolation() {
        return employeeIsolation;
    }

    public Object getEmployeeNumber() {
        return employeeNumber;
    }

    public String getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getId() {
        return id;
    }

    public String getInterfaceMode() {
        return interfaceMode;
    }

    public Object getOrgCode() {
        return orgCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getPackageExplain() {
        return packageExplain;
    }

    public String getPackageImg() {
        return packageImg;
    }

    public String getPackageImgBg() {
        return packageImgBg;
    }

    public String getPackageImgPoster() {
        return packageImgPoster;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public Object getPcPackageImg() {
        return pcPackageImg;
    }

    public Object getPostage() {
        return postage;
    }

    public Object getRoleId() {
        return roleId;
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

    public Object getSubRole() {
        return subRole;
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

    public String getUrl() {
        return url;
    }

    public Object getUserId() {
        return userId;
    }

    public Object getUserType() {
        return userType;
    }

    /**
     * This returns the list instance the bean holds, not a copy. If a caller adds a third entry to
     * a two-entry list obtained here, getBusinessList().size() returns 3 afterwards, and every
     * other holder of that list sees the change too.
     */
    public List<BusinessListBean> getBusinessList() {
        return businessList;
    }

    /**
     * Setters assign the argument directly with no null check or trimming. Passing null clears the
     * property, and a blank string is stored as blank.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setAuthenticationType(Object authenticationType) {
        this.authenticationType = authenticationType;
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

    /**
     * This accepts any object, and the value keeps its runtime type. The type later returned by
     * getDepositCode decides which cast a reader can use.
     */
    public void setDepositCode(Object depositCode) {
        this.depositCode = depositCode;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setEmployeeFileUrl(String employeeFileUrl) {
        this.employeeFileUrl = employeeFileUrl;
    }

    public void setEmployeeIsolation(String employeeIsolation) {
        this.employeeIsolation = employeeIsolation;
    }

    /**
     * This writes only employeeNumber; employeeNumbers keeps its previous value.
     */
    public void setEmployeeNumber(Object employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setEmployeeNumbers(String employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    /**
     * This sets the id only on this package. Entries in businessList keep their own id fields,
     * which this call does not change.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInterfaceMode(String interfaceMode) {
        this.interfaceMode = interfaceMode;
    }

    public void setOrgCode(Object orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public void setPackageExplain(String packageExplain) {
        this.packageExplain = packageExplain;
    }

    public void setPackageImg(String packageImg) {
        this.packageImg = packageImg;
    }

    public void setPackageImgBg(String packageImgBg) {
        this.packageImgBg = packageImgBg;
    }

    public void setPackageImgPoster(String packageImgPoster) {
        this.packageImgPoster = packageImgPoster;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPcPackageImg(Object pcPackageImg) {
        this.pcPackageImg = pcPackageImg;
    }

    public void setPostage(Object postage) {
        this.postage = postage;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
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

    public void setSubRole(Object subRole) {
        this.subRole = subRole;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    /**
     * This keeps a reference to the caller's list instead of copying it, so later changes the
     * caller makes to that list show up through getBusinessList. Passing null makes the list
     * absent again.
     */
    public void setBusinessList(List<BusinessListBean> businessList) {
        this.businessList = businessList;
    }

    /**
     * Because the class is static, an entry holds no reference to an enclosing GoldenBean and can
     * be built on its own with new GoldenBean.BusinessListBean(). It declares no superclass and
     * gets only the default no-arg constructor.
     */
    public static class BusinessListBean {

        /**
         * Each field here is separate from any same-named field in the outer class, such as appId,
         * orgId or status. Nothing in either class keeps an entry and its package in step.
         */
        private String addRemarks;
        private String admissibleUser;
        private String appId;
        private Object authenticationType;
        private Object bandValidityPer;
        private Object bandWidth;
        private String bargaining;
        private String blackListCode;
        private String businessCode;
        private String businessDesc;
        private String businessImg;
        private String businessImgPoster;
        private String businessInfo;
        private String businessName;
        private String businessType;
        private Object chargeType;
        private String chargesLevel;
        private String childType;
        private String commission;
        private String commissionExplain;
        private Object commissionType;
        private String createdBy;
        private String createdTime;
        private String deleted;
        private Object deviceType;
        private String downTime;
        private String effectType;
        private String employeeFileUrl;
        private String employeeIsolation;
        private String employeeNumbers;
        private String endReturn;
        private Object feeGrade;
        private Object firstCommissionDate;
        private String firstReturn;
        private String id;
        private String interfaceMode;
        /**
         * This is the only primitive field in either class, so it starts as false rather than null
         * and cannot record an unset value. A missing value and false look the same.
         */
        private boolean isObtian;
        private String linkFee;
        private Object linkFeeRule;
        private Object mbhDeviceType;
        private String needRebate;
        private String netAgePreservation;
        private Object orgCode;
        private String orgId;
        private String orgName;
        private Object otherCommissionDate;
        /**
         * payAmt, rechargeAmt and rewardAmount hold text, so "10" + "5" yields "105" rather than
         * 15. Parse them, for example with new BigDecimal, before adding or comparing them as
         * numbers.
         */
        private String payAmt;
        private String pcBusinessImg;
        private String postage;
        private String prestore;
        private String productRelation;
        private String rechargeAmt;
        private String rewardAmount;
        private Object secondaryConfirmation;
        private String serviceAgreement;
        private String shareDesc;
        private String shareStatus;
        private String shareTitle;
        private String showPlatform;
        private String sortNo;
        private String specialCodeGroup;
        private String status;
        private String unitType;
        private String upTime;
        private String updatedBy;
        private String updatedTime;
        private String validity;
        private String whiteListCode;

        /**
         * The nested getters work like the outer ones. Each returns the stored reference, or the
         * primitive value for isObtian, with no defaulting.
         */
        public String getAddRemarks() {
            return addRemarks;
        }

        public String getAdmissibleUser() {
            return admissibleUser;
        }

        public String getAppId() {
            return appId;
        }

        public Object getAuthenticationType() {
            return authenticationType;
        }

        public Object getBandValidityPer() {
            return bandValidityPer;
        }

        public Object getBandWidth() {
            return bandWidth;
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

        public Object getChargeType() {
            return chargeType;
        }

        public String getChargesLevel() {
            return chargesLevel;
        }

        public String getChildType() {
            return childType;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommissionExplain() {
            return commissionExplain;
        }

        public Object getCommissionType() {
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

        public Object getDeviceType() {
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

        public Object getFeeGrade() {
            return feeGrade;
        }

        /**
         * firstCommissionDate and otherCommissionDate are Object, while createdTime and
         * updatedTime are Strings. Date-like values in this class can therefore reach a reader in
         * two different forms, which need separate handling.
         */
        public Object getFirstCommissionDate() {
            return firstCommissionDate;
        }

        public String getFirstReturn() {
            return firstReturn;
        }

        public String getId() {
            return id;
        }

        public String getInterfaceMode() {
            return interfaceMode;
        }

        /**
         * Under JavaBeans naming, the pair getIsObtian and setIsObtian defines a property called
         * isObtian. Tools that follow that convention read and write it under that name.
         */
        public boolean getIsObtian() {
            return isObtian;
        }

        public String getLinkFee() {
            return linkFee;
        }

        public Object getLinkFeeRule() {
            return linkFeeRule;
        }

        public Object getMbhDeviceType() {
            return mbhDeviceType;
        }

        public String getNeedRebate() {
            return needRebate;
        }

        public String getNetAgePreservation() {
            return netAgePreservation;
        }

        public Object getOrgCode() {
            return orgCode;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public Object getOtherCommissionDate() {
            return otherCommissionDate;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getPcBusinessImg() {
            return pcBusinessImg;
        }

        public String getPostage() {
            return postage;
        }

        public String getPrestore() {
            return prestore;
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

        public Object getSecondaryConfirmation() {
            return secondaryConfirmation;
        }

        public String getServiceAgreement() {
            return serviceAgreement;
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

        public String getSpecialCodeGroup() {
            return specialCodeGroup;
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

        public String getValidity() {
            return validity;
        }

        public String getWhiteListCode() {
            return whiteListCode;
        }

        /**
         * Setters store the argument unchanged and return void, so they cannot be chained. Each
         * call sets exactly one field.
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

        public void setAuthenticationType(Object authenticationType) {
            this.authenticationType = authenticationType;
        }

        public void setBandValidityPer(Object bandValidityPer) {
            this.bandValidityPer = bandValidityPer;
        }

        public void setBandWidth(Object bandWidth) {
            this.bandWidth = bandWidth;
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

        public void setChargeType(Object chargeType) {
            this.chargeType = chargeType;
        }

        public void setChargesLevel(String chargesLevel) {
            this.chargesLevel = chargesLevel;
        }

        public void setChildType(String childType) {
            this.childType = childType;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommissionExplain(String commissionExplain) {
            this.commissionExplain = commissionExplain;
        }

        public void setCommissionType(Object commissionType) {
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

        public void setDeviceType(Object deviceType) {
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

        public void setFeeGrade(Object feeGrade) {
            this.feeGrade = feeGrade;
        }

        public void setFirstCommissionDate(Object firstCommissionDate) {
            this.firstCommissionDate = firstCommissionDate;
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

        /**
         * This takes a primitive boolean, so passing a null Boolean throws NullPointerException on
         * unboxing before the field is written.
         */
        public void setIsObtian(boolean isObtian) {
            this.isObtian = isObtian;
        }

        public void setLinkFee(String linkFee) {
            this.linkFee = linkFee;
        }

        public void setLinkFeeRule(Object linkFeeRule) {
            this.linkFeeRule = linkFeeRule;
        }

        public void setMbhDeviceType(Object mbhDeviceType) {
            this.mbhDeviceType = mbhDeviceType;
        }

        public void setNeedRebate(String needRebate) {
            this.needRebate = needRebate;
        }

        public void setNetAgePreservation(String netAgePreservation) {
            this.netAgePreservation = netAgePreservation;
        }

        public void setOrgCode(Object orgCode) {
            this.orgCode = orgCode;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOtherCommissionDate(Object otherCommissionDate) {
            this.otherCommissionDate = otherCommissionDate;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public void setPcBusinessImg(String pcBusinessImg) {
            this.pcBusinessImg = pcBusinessImg;
        }

        /**
         * This accepts only a String, so a value from GoldenBean.getPostage() needs a checked cast
         * or String.valueOf before it can be passed in. If getPostage() returns null,
         * String.valueOf gives the four-letter text "null", not a null reference.
         */
        public void setPostage(String postage) {
            this.postage = postage;
        }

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

        public void setSecondaryConfirmation(Object secondaryConfirmation) {
            this.secondaryConfirmation = secondaryConfirmation;
        }

        public void setServiceAgreement(String serviceAgreement) {
            this.serviceAgreement = serviceAgreement;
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

        public void setSpecialCodeGroup(String specialCodeGroup) {
            this.specialCodeGroup = specialCodeGroup;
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
         * validity is stored as text with no check of its form.
         */
        public void setValidity(String validity) {
            this.validity = validity;
        }

        public void setWhiteListCode(String whiteListCode) {
            this.whiteListCode = whiteListCode;
        }
    }
}
