/*
 * Holds one business record as a flat set of properties, each stored as given and read back
 * unchanged through plain getter and setter pairs. No method validates, converts or links fields,
 * so values pass through in whatever form the caller or data source supplied, null included. The
 * field names match the keys in the key list below, plus one boolean flag, isChick, that is not
 * among those keys. Seven values are typed Object and carry no fixed shape.
 */
package com.chinamobile.outbound.model;

/**
 * Subclass of VpbaseBean with no declared constructor, so the implicit no-argument one creates it;
 * every reference field then starts null and isChick starts false.
 */
public class BusinessListBean extends VpbaseBean {

    /**
     * addRemarks : string,
     * appId : string,
     * blackListCode : string,
     * businessCode : string,
     * businessDesc : string,
     * businessImg : string,
     * businessImgPoster : string,
     * businessInfo : string,
     * businessName : string,
     * businessType : string,
     * chargesLevel : string,
     * childType : string,
     * commission : string,
     * commissionExplain : string,
     * createdBy : string,
     * createdTime : string,
     * deleted : string,
     * effectType : string,
     * employeeFileUrl : string,
     * employeeNumbers : string,
     * feeGrade : string,
     * id : string,
     * ids : {},
     * incrementProductCodes : {},
     * mainProductCode : {},
     * orgCode : string,
     * orgCodes : {},
     * orgId : string,
     * orgIds : {},
     * orgName : string,
     * payAmt : string,
     * prestore : string,
     * queryType : {},
     * rechargeAmt : string,
     * roleIds : {},
     * shareDesc : string,
     * shareStatus : string,
     * shareTitle : string,
     * sortNo : string,
     * status : string,
     * updatedBy : string,
     * updatedTime : string,
     * whiteListCode : string
     */

    private String addRemarks;
    /**
     * appId through feeGrade are plain strings with no format check; an unset one reads back as
     * null, not as an empty string, so callers that display, trim or compare them must handle null
     * first.
     */
    private String appId;
    private String blackListCode;
    private String businessCode;
    private String businessDesc;
    private String businessImg;
    private String businessImgPoster;
    private String businessInfo;
    private String businessName;
    private String businessType;
    private String chargesLevel;
    private String childType;
    private String commission;
    private String commissionExplain;
    private String createdBy;
    /**
     * Times are kept as strings in whatever format was supplied, and nothing here parses them;
     * ordering by createdTime or updatedTime is therefore text ordering, which matches time order
     * only when every value shares one fixed-width format.
     */
    private String createdTime;
    /**
     * deleted is a string, not a boolean, so a flag test must compare text with equals; == on two
     * strings compares references and can be false for equal text.
     */
    private String deleted;
    private String effectType;
    private String employeeFileUrl;
    private String employeeNumbers;
    private String feeGrade;
    private String id;
    /**
     * ids, incrementProductCodes, mainProductCode, orgCodes, orgIds, queryType and roleIds are
     * typed Object, matching the {} entries in the key list; a reader must check the runtime type
     * with instanceof before casting, or a wrong cast throws ClassCastException.
     */
    private Object ids;
    private Object incrementProductCodes;
    private Object mainProductCode;
    /**
     * orgCode and orgCodes are separate fields, as are orgId and orgIds and id and ids; setting
     * one of a pair never changes the other.
     */
    private String orgCode;
    private Object orgCodes;
    private String orgId;
    private Object orgIds;
    private String orgName;
    /**
     * Amounts such as payAmt, prestore, rechargeAmt and commission are held as text, so arithmetic
     * needs an explicit parse such as new BigDecimal(payAmt); a null value makes that throw
     * NullPointerException and non-numeric text makes it throw NumberFormatException.
     */
    private String payAmt;
    private String prestore;
    private Object queryType;
    private String rechargeAmt;
    private Object roleIds;
    private String shareDesc;
    private String shareStatus;
    private String shareTitle;
    /**
     * sortNo is text, so sorting with String.compareTo puts "10" before "9"; convert to a number
     * first when numeric order matters.
     */
    private String sortNo;
    private String status;
    private String updatedBy;
    private String updatedTime;
    private String whiteListCode;
    /**
     * The accessors for this flag are isChick() and setChick(boolean), so bean-style tools see the
     * property under the name chick.
     */
    private boolean isChick;

    public String getAddRemarks() {
        return addRemarks;
    }

    public String getAppId() {
        return appId;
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

    public String getCommission() {
        return commission;
    }

    public String getCommissionExplain() {
        return commissionExplain;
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

    public String getEffectType() {
        return effectType;
    }

    public String getEmployeeFileUrl() {
        return employeeFileUrl;
    }

    public String getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getFeeGrade() {
        return feeGrade;
    }

    /**
     * Returns id unchanged; a null id is passed back as null.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the same reference that setIds stored, with no copy, so a caller that mutates a
     * mutable value here also changes what this bean holds.
     */
    public Object getIds() {
        return ids;
    }

    public Object getIncrementProductCodes() {
        return incrementProductCodes;
    }

    public Object getMainProductCode() {
        return mainProductCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Object getOrgCodes() {
        return orgCodes;
    }

    public String getOrgId() {
        return orgId;
    }

    public Object getOrgIds() {
        return orgIds;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getPrestore() {
        return prestore;
    }

    public Object getQueryType() {
        return queryType;
    }

    public String getRechargeAmt() {
        return rechargeAmt;
    }

    public Object getRoleIds() {
        return roleIds;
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

    public String getSortNo() {
        return sortNo;
    }

    public String getStatus() {
        return status;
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
     * False until setChick(true) is called; no other method touches this flag.
     */
    public boolean isChick() {
        return isChick;
    }

    public void setAddRemarks(String addRemarks) {
        this.addRemarks = addRemarks;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    /**
     * The only writer of isChick; the flag keeps its value until this is called again.
     */
    public void setChick(boolean chick) {
        isChick = chick;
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

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Stores the text as given; nothing in this bean filters or hides a record based on this
     * value.
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setEmployeeFileUrl(String employeeFileUrl) {
        this.employeeFileUrl = employeeFileUrl;
    }

    public void setEmployeeNumbers(String employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    public void setFeeGrade(String feeGrade) {
        this.feeGrade = feeGrade;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the reference given, of any type or null, without checking it; a later getIds()
     * returns this same object.
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    public void setIncrementProductCodes(Object incrementProductCodes) {
        this.incrementProductCodes = incrementProductCodes;
    }

    /**
     * Accepts any object, so a string, a list or a map all pass; getMainProductCode returns it
     * unchanged.
     */
    public void setMainProductCode(Object mainProductCode) {
        this.mainProductCode = mainProductCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgCodes(Object orgCodes) {
        this.orgCodes = orgCodes;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgIds(Object orgIds) {
        this.orgIds = orgIds;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Accepts any text, including null, empty or non-numeric values; no parsing happens here, so a
     * bad amount only surfaces where a caller parses it.
     */
    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPrestore(String prestore) {
        this.prestore = prestore;
    }

    /**
     * Accepts any object, so the type a reader finds depends on whoever set it last.
     */
    public void setQueryType(Object queryType) {
        this.queryType = queryType;
    }

    public void setRechargeAmt(String rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public void setRoleIds(Object roleIds) {
        this.roleIds = roleIds;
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

    /**
     * Stores the text as given, leading zeros included, which affects text ordering: "05" sorts
     * before "1" although 5 is the larger number.
     */
    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Every setter in the bean is a single assignment, so setting one field never changes another.
     */
    public void setWhiteListCode(String whiteListCode) {
        this.whiteListCode = whiteListCode;
    }
}
