/*
 * Holds one package record as private fields on top of VpbaseBean, with one getter and one setter
 * for each field. Every accessor is a direct read or write: setters store the given reference
 * unchanged, null included, and getters return it, so an unset field reads as null. Flag-like and
 * number-like values such as isRecommend, sortNo, upTime and downTime are plain strings, and
 * several other fields are typed Object. Parsing, defaults and type checks therefore all fall to
 * the code that reads the bean. Fields are independent, and no method keeps related ones in
 * agreement.
 */
package com.chinamobile.outbound.model;

/**
 * Declares no constructor, so instances come from the implicit no-argument constructor and are
 * then populated through the setters.
 */
public class QueryPackageInfoBean extends VpbaseBean {

    private String appId;
    private String appletShare;
    private String authentication;
    /**
     * authenticationType is Object, while authentication beside it is a String. The two are not
     * linked, so setting one leaves the other unchanged.
     */
    private Object authenticationType;
    private String bannerStyle;
    private String businessCode;
    /**
     * businessIds is held as a single String that the class never splits. Any multi-value content
     * inside it must be parsed by the caller.
     */
    private String businessIds;
    private String chineseStyle;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private Object depositCode;
    private String discountCode;
    /**
     * downTime and upTime, like createdTime and updatedTime, are strings with no parsing or
     * ordering check. A bean can hold a downTime that precedes its upTime without any complaint.
     */
    private String downTime;
    private Object employeeFileUrl;
    private String employeeIsolation;
    /**
     * employeeNumbers is Object, so it may carry a collection, a delimited string or null. Readers
     * must check the runtime type before iterating or splitting it.
     */
    private Object employeeNumbers;
    private String enablePosterMarket;
    private String id;
    private String interfaceMode;
    /**
     * isCommodification and isRecommend are Strings, not booleans, so there is no false default
     * and an unset value is null. Compare them with the constant first or through Objects.equals
     * so that an unset field does not throw.
     */
    private String isCommodification;
    private String isRecommend;
    /**
     * lowestCommission is Object with no numeric typing. Arithmetic on it requires the reader to
     * convert it first, and the bean will store a non-number without complaint.
     */
    private Object lowestCommission;
    private String oneStyle;
    /**
     * orgCode is Object while orgId and orgName are String, and nothing keeps the three consistent
     * with one another.
     */
    private Object orgCode;
    private String orgId;
    private String orgName;
    /**
     * packageCode is Object, while productCode and businessCode are String. A reader cannot treat
     * the three codes the same way without checking packageCode's runtime type.
     */
    private Object packageCode;
    private String packageDesc;
    private String packageExplain;
    private String packageImg;
    private String packageImgBg;
    private String packageImgPoster;
    private String packageName;
    private String packageType;
    private Object packageTypeName;
    private String pcPackageImg;
    private String pcurl;
    private Object postage;
    private String productCode;
    private String secondaryType;
    private String secondaryTypeName;
    private String shareDesc;
    private String shareStatus;
    private String shareTitle;
    private String showPlatform;
    private String smallStyle;
    /**
     * sortNo is text, so ordering beans with String.compareTo sorts them as strings. For example,
     * "10" comes before "9", so parse the value to a number first if numeric order is needed.
     */
    private String sortNo;
    private String status;
    private String upTime;
    private String updatedBy;
    private String updatedTime;
    /**
     * url, urlAddr, urlType and pcurl are four independent strings. Nothing here checks that they
     * are well formed or chooses between them based on urlType.
     */
    private String url;
    private String urlAddr;
    private String urlType;
    /**
     * versions is Object, so its shape is entirely up to whoever sets it.
     */
    private Object versions;

    public String getAppId() {
        return appId;
    }

    public String getAppletShare() {
        return appletShare;
    }

    public String getAuthentication() {
        return authentication;
    }

    public Object getAuthenticationType() {
        return authenticationType;
    }

    public String getBannerStyle() {
        return bannerStyle;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessIds() {
        return businessIds;
    }

    public String getChineseStyle() {
        return chineseStyle;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public String getDownTime() {
        return downTime;
    }

    public Object getEmployeeFileUrl() {
        return employeeFileUrl;
    }

    public String getEmployeeIsolation() {
        return employeeIsolation;
    }

    /**
     * Returns the stored reference itself. If a mutable collection was set, edits made through the
     * returned value also change what this bean holds.
     */
    public Object getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getEnablePosterMarket() {
        return enablePosterMarket;
    }

    public String getId() {
        return id;
    }

    public String getInterfaceMode() {
        return interfaceMode;
    }

    public String getIsCommodification() {
        return isCommodification;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public Object getLowestCommission() {
        return lowestCommission;
    }

    public String getOneStyle() {
        return oneStyle;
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

    public Object getPackageCode() {
        return packageCode;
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

    public Object getPackageTypeName() {
        return packageTypeName;
    }

    public String getPcPackageImg() {
        return pcPackageImg;
    }

    public String getPcurl() {
        return pcurl;
    }

    public Object getPostage() {
        return postage;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getSecondaryTypeName() {
        return secondaryTypeName;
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

    public String getSmallStyle() {
        return smallStyle;
    }

    /**
     * Returns the raw text, or null when unset. Callers that sort on it must handle null before
     * parsing.
     */
    public String getSortNo() {
        return sortNo;
    }

    public String getStatus() {
        return status;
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

    public String getUrlAddr() {
        return urlAddr;
    }

    public String getUrlType() {
        return urlType;
    }

    public Object getVersions() {
        return versions;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppletShare(String appletShare) {
        this.appletShare = appletShare;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setAuthenticationType(Object authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setBannerStyle(String bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessIds(String businessIds) {
        this.businessIds = businessIds;
    }

    public void setChineseStyle(String chineseStyle) {
        this.chineseStyle = chineseStyle;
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

    public void setDepositCode(Object depositCode) {
        this.depositCode = depositCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setEmployeeFileUrl(Object employeeFileUrl) {
        this.employeeFileUrl = employeeFileUrl;
    }

    public void setEmployeeIsolation(String employeeIsolation) {
        this.employeeIsolation = employeeIsolation;
    }

    public void setEmployeeNumbers(Object employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    public void setEnablePosterMarket(String enablePosterMarket) {
        this.enablePosterMarket = enablePosterMarket;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterfaceMode(String interfaceMode) {
        this.interfaceMode = interfaceMode;
    }

    public void setIsCommodification(String isCommodification) {
        this.isCommodification = isCommodification;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Accepts any Object, so a wrong value is stored silently and fails only where a reader casts
     * or converts it.
     */
    public void setLowestCommission(Object lowestCommission) {
        this.lowestCommission = lowestCommission;
    }

    public void setOneStyle(String oneStyle) {
        this.oneStyle = oneStyle;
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

    public void setPackageCode(Object packageCode) {
        this.packageCode = packageCode;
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

    public void setPackageTypeName(Object packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public void setPcPackageImg(String pcPackageImg) {
        this.pcPackageImg = pcPackageImg;
    }

    public void setPcurl(String pcurl) {
        this.pcurl = pcurl;
    }

    public void setPostage(Object postage) {
        this.postage = postage;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setSecondaryTypeName(String secondaryTypeName) {
        this.secondaryTypeName = secondaryTypeName;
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

    public void setSmallStyle(String smallStyle) {
        this.smallStyle = smallStyle;
    }

    /**
     * Performs no numeric check. A non-numeric value is stored and causes trouble only where a
     * caller parses it.
     */
    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    /**
     * Writes only urlType. url, urlAddr and pcurl keep whatever values they already had.
     */
    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    /**
     * As with the other setters, passing null here clears the field instead of being ignored.
     */
    public void setVersions(Object versions) {
        this.versions = versions;
    }
}
