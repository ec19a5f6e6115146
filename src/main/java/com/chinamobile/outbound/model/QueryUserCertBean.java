/*
 * Holds one record of account, customer, product and certificate details as text fields on top of
 * what VpbaseBean provides. Values go in through setters and come back through getters. Every
 * value is stored exactly as passed in, with no validation, trimming or conversion, so
 * numeric-looking values such as balance, arpu and score stay strings. Getters return the stored
 * value unchanged, so an unset field reads as null; getCertId is the one exception and turns null
 * into an empty string.
 */
package com.chinamobile.outbound.model;

public class QueryUserCertBean extends VpbaseBean {
    private String realNameType;
    private String mobiletel;
    private String photo;
    /**
     * Held apart from userProdId; no code in this class keeps the two consistent, so a caller that
     * changes one must update the other itself.
     */
    private String userProd;
    private String currentCustmgr;
    private String custName;

    /**
     * Declared as Object rather than String, so a value of any type is kept and returned as is,
     * and callers must check its runtime type before treating it as text. It is separate from the
     * email field, and nothing here copies one into the other.
     */
    private Object custemail;
    private String registerOrgName;
    private String prodIdName;
    /**
     * A flag-like value stored as text. No code here limits it to particular values, so compare it
     * as a string.
     */
    private String userIsFull;
    private String certId;
    private String responseCustmgr;
    /**
     * prodId and prodIdName are set separately, so changing the id does not refresh the name.
     */
    private String prodId;

    private String subsName;
    private String netYear;
    private String vipTypeId;
    private String region;
    private String enums;
    private String trustLevel;
    private String brandId;
    private String ownerOrgIdName;
    private String vipTypeName;
    private String payModeId;
    /**
     * Kept as text and never parsed here, so any number format or unit conversion is up to the
     * reader. QueryUserInfoBean holds its balance as a double and its getter divides by 100.
     */
    private String balance;
    private String postCode;
    /**
     * ownerOrgId and ownerOrgIdName, like region and regionName, are independent fields with no
     * link kept between them.
     */
    private String ownerOrgId;
    private String status;
    private String subStatusName;
    private String certTypeName;
    private String countyId;
    private String netType;
    private String brandName;
    /**
     * Held as text like the other numeric-looking fields. An empty or non-numeric value is stored
     * without complaint, so convert it with care.
     */
    private String score;
    private String areaId;
    private String acctId;
    private String certTypeId;
    /**
     * Dates such as this one and createDate are plain strings with no parsing or format check.
     * Comparing them as text orders them correctly only if the producer uses a fixed, zero-padded
     * layout.
     */
    private String startDate;
    private String regionName;
    private String linkMan;
    private String arpu;
    private String address;
    private String userRealNameType;
    private String payModeName;
    private String linkAddr;
    private String ownerRegion;
    private String inNetDuration;
    private String linkPhone;
    private String userProdId;
    private String createDate;
    private String subsId;
    private String email;
    /**
     * The accessors getNetttpeName and setNetttpeName use this exact spelling, so the JavaBeans
     * property name is netttpeName, and anything that matches properties by name must use it too.
     */
    private String netttpeName;
    private String order4GProd;
    /**
     * Kept as text, so it is not range-checked as a day number.
     */
    private String settleDay;

    /**
     * Like most getters below, returns the field directly, so null comes back when the value was
     * never set.
     */
    public String getAcctId() {
        return acctId;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getArpu() {
        return arpu;
    }

    public String getBalance() {
        return balance;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * The only getter here that guards against null. An unset or null certId reads as an empty
     * string, so callers can call length or equals on it directly, while every other getter in
     * this class can return null.
     */
    public String getCertId() {
        return certId == null ? "" : certId;
    }

    public String getCertTypeId() {
        return certTypeId;
    }

    public String getCertTypeName() {
        return certTypeName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCurrentCustmgr() {
        return currentCustmgr;
    }

    public String getCustName() {
        return custName;
    }

    /**
     * Returns the object exactly as stored. It may be null, a String or any other type passed to
     * setCustemail.
     */
    public Object getCustemail() {
        return custemail;
    }

    public String getEmail() {
        return email;
    }

    public String getEnums() {
        return enums;
    }

    public String getInNetDuration() {
        return inNetDuration;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getMobiletel() {
        return mobiletel;
    }

    public String getNetType() {
        return netType;
    }

    public String getNetYear() {
        return netYear;
    }

    public String getNetttpeName() {
        return netttpeName;
    }

    public String getOrder4GProd() {
        return order4GProd;
    }

    public String getOwnerOrgId() {
        return ownerOrgId;
    }

    public String getOwnerOrgIdName() {
        return ownerOrgIdName;
    }

    public String getOwnerRegion() {
        return ownerRegion;
    }

    public String getPayModeId() {
        return payModeId;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdIdName() {
        return prodIdName;
    }

    public String getRealNameType() {
        return realNameType;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegisterOrgName() {
        return registerOrgName;
    }

    public String getResponseCustmgr() {
        return responseCustmgr;
    }

    public String getScore() {
        return score;
    }

    public String getSettleDay() {
        return settleDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubStatusName() {
        return subStatusName;
    }

    public String getSubsId() {
        return subsId;
    }

    public String getSubsName() {
        return subsName;
    }

    public String getTrustLevel() {
        return trustLevel;
    }

    public String getUserIsFull() {
        return userIsFull;
    }

    public String getUserProd() {
        return userProd;
    }

    public String getUserProdId() {
        return userProdId;
    }

    public String getUserRealNameType() {
        return userRealNameType;
    }

    public String getVipTypeId() {
        return vipTypeId;
    }

    public String getVipTypeName() {
        return vipTypeName;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setArpu(String arpu) {
        this.arpu = arpu;
    }

    /**
     * Takes the text as is with no numeric check, so an empty or malformed value is accepted and
     * only shows up where a caller parses it.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stores null as given. The swap for an empty string happens only on read in getCertId, so the
     * field itself can still be null.
     */
    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setCertTypeId(String certTypeId) {
        this.certTypeId = certTypeId;
    }

    public void setCertTypeName(String certTypeName) {
        this.certTypeName = certTypeName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCurrentCustmgr(String currentCustmgr) {
        this.currentCustmgr = currentCustmgr;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Accepts any object, so this is the one setter here that does not restrict the value to text.
     */
    public void setCustemail(Object custemail) {
        this.custemail = custemail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnums(String enums) {
        this.enums = enums;
    }

    public void setInNetDuration(String inNetDuration) {
        this.inNetDuration = inNetDuration;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMobiletel(String mobiletel) {
        this.mobiletel = mobiletel;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setNetYear(String netYear) {
        this.netYear = netYear;
    }

    public void setNetttpeName(String netttpeName) {
        this.netttpeName = netttpeName;
    }

    public void setOrder4GProd(String order4GProd) {
        this.order4GProd = order4GProd;
    }

    public void setOwnerOrgId(String ownerOrgId) {
        this.ownerOrgId = ownerOrgId;
    }

    public void setOwnerOrgIdName(String ownerOrgIdName) {
        this.ownerOrgIdName = ownerOrgIdName;
    }

    public void setOwnerRegion(String ownerRegion) {
        this.ownerRegion = ownerRegion;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdIdName(String prodIdName) {
        this.prodIdName = prodIdName;
    }

    /**
     * realNameType and userRealNameType are separate fields with separate setters; setting one
     * leaves the other untouched.
     */
    public void setRealNameType(String realNameType) {
        this.realNameType = realNameType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegisterOrgName(String registerOrgName) {
        this.registerOrgName = registerOrgName;
    }

    public void setResponseCustmgr(String responseCustmgr) {
        this.responseCustmgr = responseCustmgr;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSettleDay(String settleDay) {
        this.settleDay = settleDay;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubStatusName(String subStatusName) {
        this.subStatusName = subStatusName;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public void setSubsName(String subsName) {
        this.subsName = subsName;
    }

    public void setTrustLevel(String trustLevel) {
        this.trustLevel = trustLevel;
    }

    public void setUserIsFull(String userIsFull) {
        this.userIsFull = userIsFull;
    }

    public void setUserProd(String userProd) {
        this.userProd = userProd;
    }

    public void setUserProdId(String userProdId) {
        this.userProdId = userProdId;
    }

    public void setUserRealNameType(String userRealNameType) {
        this.userRealNameType = userRealNameType;
    }

    public void setVipTypeId(String vipTypeId) {
        this.vipTypeId = vipTypeId;
    }

    public void setVipTypeName(String vipTypeName) {
        this.vipTypeName = vipTypeName;
    }
}
