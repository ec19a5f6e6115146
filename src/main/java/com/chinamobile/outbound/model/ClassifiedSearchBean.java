/*
 * Holds one record's many string and untyped fields together with view state: a selection flag and
 * two display status codes. Most accessors pass values straight through, but five getters turn
 * null into an empty string, getPackageName falls back to advertName when the package name is
 * empty, and the two getDisPlayPicture methods translate a status code into a DrawableRes value.
 * The display status fields start at "0", so a new instance yields 0 from both picture methods
 * until a setter changes them. Some fields are declared after the methods at the bottom of the
 * class, which Java permits.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

import app.res.DrawableRes;

public class ClassifiedSearchBean extends VpbaseBean {

    private String selectedStatus;
    private String showPlatform;
    private String advertImage;
    private String advertPackageName;
    private String advertName;
    private String status;
    private String updatedBy;
    private Object urlKey;
    private String orgName;
    private String employeeNumbers;
    private String packageImg;
    private String deleted;
    private Object depositCode;
    private String updatedTime;
    private String packageName;     //包名
    private Object customAppcategoryId;
    private String packageType;     //包类型
    private String packageDesc;     //包详情
    private String packageTypeName;
    private Object pcPackageImg;  //PC图片ID
    private String id;
    /**
     * Primitive int, so it reads 0 when never set, whereas the neighbouring authenticationType is
     * an untyped Object that reads null.
     */
    private int authentication;
    private Object authenticationType;
    private String sortNo;
    private String remarks;
    private String orgId;
    private String roleStatus;
    private String advertType;
    private String oneStyle;
    private String smallStyle;
    private String appId;
    private String url;         //URL地址
    /**
     * Typed Object like several fields here, so getPostage returns whatever was stored and callers
     * must check its type before casting or formatting it.
     */
    private Object postage;     //运费
    private Object orgCode;
    private String chineseStyle;
    private Object pcAdvertImg;
    private String upTime;       //上架时间
    private String downTime;    //下架时间
    private String startTime;  //开始时间
    private String endTime;    //结束时间
    private Object mixin;
    /**
     * Read through isSelect() and written through setSelect(boolean), following boolean bean
     * naming; starts false for every new instance.
     */
    private boolean isSelect; //是否被选中
    private String urlAddr;
    private String nameColor;
    private String interfaceMode;
    private String shareTitle;
    private String shareDesc;
    private String shareImage;
    private String shareStatus;
    private String postersImage;
    private String reserveImage;
    /**
     * These three start at "0" instead of null, so a fresh bean returns "0" from their getters and
     * 0 from both getDisPlayPicture methods, and the String switches there do not meet a null
     * unless a setter stores one.
     */
    private String disPlayTitle="0";
    private String disPlayStatus="0";
    private String disPlayStatus1 ="0";
    private String packageImgBg;
    private String packageImgPoster;
    private String identifier;
    private String appletShare;
    private String orgStatus;
    private String userTypeStatus;
    private String employeeFileUrl;
    private String employeeIsolation;
    private String urlType;

    public String getAdvertImage() {
        return advertImage;
    }

    public String getAdvertName() {
        return advertName;
    }

    /**
     * Maps null to ""; any other value, including whitespace, is returned unchanged.
     */
    public String getAdvertPackageName() {
        return advertPackageName==null ? "":advertPackageName;
    }

    public String getAdvertType() {
        return advertType;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppletShare() {
        return appletShare;
    }

    public int getAuthentication() {
        return authentication;
    }

    public Object getAuthenticationType() {
        return authenticationType;
    }

    public String getChineseStyle() {
        return chineseStyle;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Times here, such as createdTime, upTime and downTime, are plain strings returned without
     * parsing or format checks.
     */
    public String getCreatedTime() {
        return createdTime;
    }

    public Object getCustomAppcategoryId() {
        return customAppcategoryId;
    }

    public String getDeleted() {
        return deleted;
    }

    public Object getDepositCode() {
        return depositCode;
    }

    /**
     * Resolves disPlayStatus to a DrawableRes value in two passes: the first switch turns "0",
     * "1", "2" into 0, 1, 2 and any other text into -1, the second maps 1 to DrawableRes.see_more,
     * 2 to DrawableRes.retract_more and everything else to 0. For example "2" gives 2 then
     * retract_more, while "0" and "3" both end at 0.
     */
    public int getDisPlayPicture(){
        int resId = 0;
        // Switching on a null String throws NullPointerException, so a null disPlayStatus fails
        // here; matching is exact and case-sensitive, so " 1" falls to the default.
        switch(disPlayStatus){
            case "0":
                resId= 0;
                break;
            case "1":
                resId= 1;
                break;
            case "2":
                resId= 2;
                break;
            // Unknown codes become -1, which no case of the second switch handles, so they end at
            // 0 just like "0".
            default:
                resId= -1;
        }

        // Reuses resId: its meaning changes here from a parsed code to the returned resource
        // value.
        switch (resId){
            case 1:
                resId = DrawableRes.see_more;
                break;
            case 2:
                resId =DrawableRes.retract_more;
                break;
            default:
                resId = 0;
        }
        return resId;
    }

    /**
     * Same two-pass mapping as getDisPlayPicture, but read from disPlayStatus1, so the two can
     * differ; e.g. disPlayStatus "1" and disPlayStatus1 "2" give see_more and retract_more
     * respectively.
     */
    public int getDisPlayPicture1(){
        int resId = 0;
        // Also throws NullPointerException if setDisPlayStatus1 stored null.
        switch(disPlayStatus1){
            case "0":
                resId= 0;
                break;
            case "1":
                resId= 1;
                break;
            case "2":
                resId= 2;
                break;
            default:
                resId= -1;
        }

        switch (resId){
            case 1:
                resId = DrawableRes.see_more;
                break;
            case 2:
                resId =DrawableRes.retract_more;
                break;
            default:
                resId = 0;
        }
        return resId;
    }
    /**
     * Returns the raw code that getDisPlayPicture interprets; it is "0" until setDisPlayStatus is
     * called.
     */
    public String getDisPlayStatus() {
        return disPlayStatus;
    }

    public String getDisPlayStatus1() {
        return disPlayStatus1;
    }

    /**
     * Starts as "0" and is returned without translation; no method in this class interprets it.
     */
    public String getDisPlayTitle() {
        return disPlayTitle;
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

    public String getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getInterfaceMode() {
        // Null becomes "", so a caller can call equals on the result without a null check.
        return interfaceMode==null ? "":interfaceMode;
    }

    public Object getMixin() {
        return mixin;
    }

    public String getNameColor() {
        return nameColor;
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

    public String getOrgStatus() {
        return orgStatus;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    /**
     * packageExplain, like urlName, type, createdBy and createdTime, is declared at the end of the
     * class; Java resolves fields anywhere in the body.
     */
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

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so for packageName ""
     * and advertName "A" this returns "A"; if both are unset it returns null, since advertName
     * itself has no default.
     */
    public String getPackageName() {
        if(TextUtils.isEmpty(packageName)){
            return advertName;
        }
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public Object getPcAdvertImg() {
        return pcAdvertImg;
    }

    public Object getPcPackageImg() {
        return pcPackageImg;
    }

    public Object getPostage() {
        return postage;
    }

    public String getPostersImage() {
        return postersImage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReserveImage() {
        return reserveImage;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public String getSelectedStatus() {
        return selectedStatus;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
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

    public String getSortNo() {
        return sortNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null maps to ""; setType stores any value including null.
     */
    public String getType() {
        return type==null ? "":type;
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

    /**
     * Null maps to "", so a URL that was never set reads as empty text rather than null;
     * getUrlAddr follows the same rule for urlAddr.
     */
    public String getUrl() {
        return url==null ? "":url;
    }

    public String getUrlAddr() {
        return urlAddr==null ? "":urlAddr;
    }

    public Object getUrlKey() {
        return urlKey;
    }

    /**
     * Returns null when unset; unlike getUrl and getUrlAddr it has no empty-string default.
     */
    public String getUrlName() {
        return urlName;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getUserTypeStatus() {
        return userTypeStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    /**
     * Also feeds getPackageName whenever packageName is null or empty.
     */
    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    /**
     * Null may be stored, but getAdvertPackageName still reports "" for it.
     */
    public void setAdvertPackageName(String advertPackageName) {
        this.advertPackageName = advertPackageName;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppletShare(String appletShare) {
        this.appletShare = appletShare;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setAuthenticationType(Object authenticationType) {
        this.authenticationType = authenticationType;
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

    public void setCustomAppcategoryId(Object customAppcategoryId) {
        this.customAppcategoryId = customAppcategoryId;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDepositCode(Object depositCode) {
        this.depositCode = depositCode;
    }

    /**
     * Accepts null, after which getDisPlayPicture throws; any text other than "1" or "2" makes it
     * return 0.
     */
    public void setDisPlayStatus(String disPlayStatus) {
        this.disPlayStatus = disPlayStatus;
    }

    /**
     * Drives getDisPlayPicture1 alone; changing it leaves getDisPlayPicture untouched.
     */
    public void setDisPlayStatus1(String disPlayStatus1) {
        this.disPlayStatus1 = disPlayStatus1;
    }

    public void setDisPlayTitle(String disPlayTitle) {
        this.disPlayTitle = disPlayTitle;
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

    public void setEmployeeNumbers(String employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setInterfaceMode(String interfaceMode) {
        this.interfaceMode = interfaceMode;
    }

    public void setMixin(Object mixin) {
        this.mixin = mixin;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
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

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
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

    /**
     * Storing null or "" here makes getPackageName return advertName instead.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public void setPcAdvertImg(Object pcAdvertImg) {
        this.pcAdvertImg = pcAdvertImg;
    }

    public void setPcPackageImg(Object pcPackageImg) {
        this.pcPackageImg = pcPackageImg;
    }

    public void setPostage(Object postage) {
        this.postage = postage;
    }

    public void setPostersImage(String postersImage) {
        this.postersImage = postersImage;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReserveImage(String reserveImage) {
        this.reserveImage = reserveImage;
    }

    public void setRoleStatus(String roleStatus) {
        this.roleStatus = roleStatus;
    }

    /**
     * Writes the field behind isSelect(); the field and the getter share a name, which Java allows
     * since fields and methods live in separate namespaces.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectedStatus(String selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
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

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setUrlKey(Object urlKey) {
        this.urlKey = urlKey;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setUserTypeStatus(String userTypeStatus) {
        this.userTypeStatus = userTypeStatus;
    }

    /**
     * Declared after all methods; each is reached through the accessors above and starts null like
     * the other reference fields.
     */
    private String urlName;
    private String packageExplain;
    private String type;
    private String createdBy;
    private String createdTime;


}
