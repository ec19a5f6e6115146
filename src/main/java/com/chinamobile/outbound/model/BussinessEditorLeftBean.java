/*
 * Holds one editable entry as a wide set of properties read and written through getter and setter
 * pairs. Most getters return the stored value as is, null included, but getAppletShare,
 * getInterfaceMode, getPostersImage, getSecondaryTypeName and getUrl turn null into an empty
 * string, so callers can use those five without a null check. Setters are plain assignments with
 * no validation, and no field is derived from another. Seven values are typed Object and need a
 * type check before casting.
 */
package com.chinamobile.outbound.model;

/**
 * Subclass of VpbaseBean with no declared constructor, so a new instance has null in each
 * reference field, 0 in each int and false in each boolean.
 */
public class BussinessEditorLeftBean extends VpbaseBean {

    /**
     * isAd and isAdd are separate flags whose names differ by one letter; isAd() reads the first
     * and isAdd() the second, so check which one a change targets.
     */
    private boolean isAd;
    private boolean isAdd;  //是否是新增
    private String advertImage;
    private String advertName;
    private String advertPackageId;
    private String advertPackageName;
    private String advertType;
    /**
     * appId, businessIds, businessList, employeeNumber, ids, roleIds and userId are typed Object;
     * nothing here fixes their shape, so readers must test with instanceof before casting to avoid
     * ClassCastException.
     */
    private Object appId;
    /**
     * One of the five fields whose getter maps null to an empty string; the field itself can still
     * hold null, since the setter stores whatever it gets.
     */
    private String appletShare;
    /**
     * An int that defaults to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int authentication;
    private Object businessIds;
    private Object businessList;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private Object employeeNumber;
    /**
     * startTime and endTime are separate strings; nothing compares or parses them, so an end
     * earlier than the start is stored as given.
     */
    private String endTime;
    private String id;
    private String identifier;
    private Object ids;
    private String image;
    /**
     * index, position and positionRight are plain ints starting at 0; nothing checks them against
     * a list size or keeps them in step with each other.
     */
    private int index;
    private String interfaceMode;
    private String mixin;
    private String name;
    private String nameColor;
    private String orgCode;
    private String orgId;
    private String orgName;
    private String orgStatus;
    private String packageDesc;
    private String packageExplain;
    private String packageImg;
    private String packageImgBg;
    private String packageImgPoster;
    private String packageName;
    private String packageType;
    private String packageTypeName;
    private int position;
    private int positionRight;
    private String postersImage;
    private String remarks;
    private String reserveImage;
    private Object roleIds;
    private String roleStatus;
    private String selectedStatus;
    private String shareDesc;
    private String shareImage;
    private String shareStatus;
    private String shareTitle;
    /**
     * sortNo is text, so String ordering puts "10" before "9"; parse it first when numeric order
     * matters.
     */
    private String sortNo;
    private String startTime;
    private String status;
    private int type;
    private String updatedBy;
    private String updatedTime;
    private String url;
    private String urlAddr;
    private String urlKey;
    private String urlName;
    private String urlType;
    private Object userId;
    private String userTypeStatus;
    /**
     * Starts false and changes only through setChecked; it is independent of selectedStatus, which
     * is a separate string.
     */
    private boolean isChecked;

    public boolean isAd() {
        return isAd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public String getAdvertName() {
        return advertName;
    }

    public String getAdvertPackageId() {
        return advertPackageId;
    }

    public String getAdvertPackageName() {
        return advertPackageName;
    }

    public String getAdvertType() {
        return advertType;
    }

    public Object getAppId() {
        // Returns the stored reference unchanged with no copy, so a caller that mutates a mutable
        // object here also changes what this bean holds.
        return appId;
    }

    /**
     * Returns "" rather than null, so length() or isEmpty() can be called on the result directly;
     * an unset value and an explicit empty string look the same here.
     */
    public String getAppletShare() {
        return appletShare == null ? "" : appletShare;
    }

    public int getAuthentication() {
        return authentication;
    }

    public Object getBusinessIds() {
        return businessIds;
    }

    public Object getBusinessList() {
        return businessList;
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

    public Object getEmployeeNumber() {
        return employeeNumber;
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

    public Object getIds() {
        return ids;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public String getInterfaceMode() {
        // Same null-to-empty rule: a null interfaceMode reads as "", so an equals check against a
        // non-empty mode is false in both cases.
        return interfaceMode == null ? "" : interfaceMode;
    }

    public String getMixin() {
        return mixin;
    }

    public String getName() {
        return name;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getOrgCode() {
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

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionRight() {
        return positionRight;
    }

    public String getPostersImage() {
        // Null reads as "", so a caller testing for a missing image must use isEmpty(); a null
        // test on the result never matches.
        return postersImage == null ? "" : postersImage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReserveImage() {
        return reserveImage;
    }

    public Object getRoleIds() {
        return roleIds;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public String getSecondaryTypeName() {
        // Reads a field declared after all the methods, which Java allows; a null value reads as
        // "".
        return secondaryTypeName == null ? "" : secondaryTypeName;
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

    public String getSortNo() {
        return sortNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        // Plain int, 0 when never set.
        return type;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUrl() {
        // Null reads as ""; urlAddr, urlKey, urlName and urlType keep plain getters that can still
        // return null.
        return url == null ? "" : url;
    }

    public String getUrlAddr() {
        return urlAddr;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUrlType() {
        return urlType;
    }

    public Object getUserId() {
        return userId;
    }

    public String getUserTypeStatus() {
        return userTypeStatus;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Writes isAd only; isAdd is changed solely by setAdd, and neither setter touches the other
     * flag.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public void setAdvertPackageId(String advertPackageId) {
        this.advertPackageId = advertPackageId;
    }

    public void setAdvertPackageName(String advertPackageName) {
        this.advertPackageName = advertPackageName;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    /**
     * Stores null as is; the empty-string substitution happens only on read.
     */
    public void setAppletShare(String appletShare) {
        this.appletShare = appletShare;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setBusinessIds(Object businessIds) {
        this.businessIds = businessIds;
    }

    public void setBusinessList(Object businessList) {
        this.businessList = businessList;
    }

    /**
     * The only writer of isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public void setEmployeeNumber(Object employeeNumber) {
        this.employeeNumber = employeeNumber;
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

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInterfaceMode(String interfaceMode) {
        this.interfaceMode = interfaceMode;
    }

    public void setMixin(String mixin) {
        this.mixin = mixin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setOrgCode(String orgCode) {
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

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionRight(int positionRight) {
        this.positionRight = positionRight;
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

    public void setRoleIds(Object roleIds) {
        this.roleIds = roleIds;
    }

    public void setRoleStatus(String roleStatus) {
        this.roleStatus = roleStatus;
    }

    /**
     * Writes the field declared below all the methods; passing null is allowed and reads back as
     * "".
     */
    public void setSecondaryTypeName(String secondaryTypeName) {
        this.secondaryTypeName = secondaryTypeName;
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

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts any int, negative included; no range is enforced.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Null is accepted and kept; getUrl hides it as "".
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setUserTypeStatus(String userTypeStatus) {
        this.userTypeStatus = userTypeStatus;
    }

    /**
     * An ordinary instance field like the others despite its position; it starts null, and
     * getSecondaryTypeName reads it as "" until set.
     */
    private String secondaryTypeName;
}
