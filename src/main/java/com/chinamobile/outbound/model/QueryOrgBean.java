/*
 * Holds one organization record as a flat set of private fields on top of whatever VpbaseBean
 * declares, and gives each field one plain getter and one plain setter. No method validates,
 * converts or derives anything. A setter stores the argument reference as given, null included,
 * and the matching getter hands back that same reference, so a field that was never set reads as
 * null. Fields typed Object accept any runtime value, so readers must check or cast the type
 * themselves. Nothing ties one field to another, so any consistency between them is up to whoever
 * fills the bean.
 */
package com.chinamobile.outbound.model;

/**
 * Declares no constructor of its own, so instances are made through the implicit no-argument
 * constructor and then filled field by field through the setters. It inherits whatever VpbaseBean
 * adds.
 */
public class QueryOrgBean extends VpbaseBean{


    private String address;
    private String appId;
    /**
     * channelProperty is typed Object, unlike channelType and channelTypeCode beside it, so it can
     * hold a string, a number, a map or null. Code reading it must test its runtime type before
     * use.
     */
    private Object channelProperty;
    private String channelType;
    private String channelTypeCode;
    private String cityCode;
    private String code;
    private String companyCode;
    private String companyName;
    private String createdBy;
    /**
     * createdTime and updatedTime are kept as raw strings, and nothing here parses or compares
     * them. Ordering records by time therefore needs parsing by the caller, because text order
     * need not match time order.
     */
    private String createdTime;
    private Object customerServicePhoneNumber;
    /**
     * deleted and status are plain strings rather than booleans or enums, so any value is accepted
     * and no default is applied. An unset record reports null for both.
     */
    private String deleted;
    private Object description;
    private Object districtCode;
    private Object email;
    private String employeeNumber;
    private String entityChannelTypeCode;
    private String entityChannelTypeName;
    private String entityShopMark;
    private String entityShopName;
    /**
     * The numbered fields mix types: field04 and field06 to field08 are String, while the other
     * six are Object. Changing one of them between Object and String changes its getter and setter
     * signatures, and callers passing the other type will no longer compile.
     */
    private Object field01;
    private Object field02;
    private Object field03;
    private String field04;
    private Object field05;
    private String field06;
    private String field07;
    private String field08;
    private Object field09;
    private Object field10;
    /**
     * id is stored with no format, emptiness or uniqueness check.
     */
    private String id;
    private String level;
    private Object logo;
    private Object majorBusiness;
    private Object merchantImages;
    private Object merchantsContractId;
    private String name;
    private Object owner;
    /**
     * parentCode, parentId and parentName are set one at a time. Nothing keeps them in step with
     * each other or with treePath, so updating one without the others leaves the bean internally
     * inconsistent.
     */
    private String parentCode;
    private String parentId;
    private String parentName;
    private String paymentSettlementCode;
    private String paymentSettlementName;
    private Object phoneNumber;
    private Object postCode;
    private String provinceCode;
    private String status;
    private Object streetsAddress;
    /**
     * treePath is held verbatim. No method splits or rebuilds it, so it reflects only the last
     * value passed to setTreePath.
     */
    private String treePath;
    private String type;
    private String updatedBy;
    private String updatedTime;

    public String getAddress() {
        return address;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the stored reference itself, not a copy. If a mutable object such as a list or map
     * was set, changes made through the returned value are visible through this bean as well.
     */
    public Object getChannelProperty() {
        return channelProperty;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelTypeCode() {
        return channelTypeCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Object getCustomerServicePhoneNumber() {
        return customerServicePhoneNumber;
    }

    public String getDeleted() {
        return deleted;
    }

    public Object getDescription() {
        return description;
    }

    public Object getDistrictCode() {
        return districtCode;
    }

    public Object getEmail() {
        return email;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getEntityChannelTypeCode() {
        return entityChannelTypeCode;
    }

    public String getEntityChannelTypeName() {
        return entityChannelTypeName;
    }

    public String getEntityShopMark() {
        return entityShopMark;
    }

    public String getEntityShopName() {
        return entityShopName;
    }

    public Object getField01() {
        return field01;
    }

    public Object getField02() {
        return field02;
    }

    public Object getField03() {
        return field03;
    }

    public String getField04() {
        return field04;
    }

    public Object getField05() {
        return field05;
    }

    public String getField06() {
        return field06;
    }

    public String getField07() {
        return field07;
    }

    public String getField08() {
        return field08;
    }

    public Object getField09() {
        return field09;
    }

    public Object getField10() {
        return field10;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public Object getLogo() {
        return logo;
    }

    public Object getMajorBusiness() {
        return majorBusiness;
    }

    public Object getMerchantImages() {
        return merchantImages;
    }

    public Object getMerchantsContractId() {
        return merchantsContractId;
    }

    public String getName() {
        return name;
    }

    public Object getOwner() {
        return owner;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPaymentSettlementCode() {
        return paymentSettlementCode;
    }

    public String getPaymentSettlementName() {
        return paymentSettlementName;
    }

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public Object getPostCode() {
        return postCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStatus() {
        return status;
    }

    public Object getStreetsAddress() {
        return streetsAddress;
    }

    public String getTreePath() {
        return treePath;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Like every setter in this class, it overwrites the field unconditionally. Passing null
     * clears a previously set value instead of being ignored.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The Object parameter means the compiler cannot stop a value of an unexpected type from being
     * stored here. A mismatch only surfaces when a reader casts the value.
     */
    public void setChannelProperty(Object channelProperty) {
        this.channelProperty = channelProperty;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelTypeCode(String channelTypeCode) {
        this.channelTypeCode = channelTypeCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerServicePhoneNumber(Object customerServicePhoneNumber) {
        this.customerServicePhoneNumber = customerServicePhoneNumber;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDistrictCode(Object districtCode) {
        this.districtCode = districtCode;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setEntityChannelTypeCode(String entityChannelTypeCode) {
        this.entityChannelTypeCode = entityChannelTypeCode;
    }

    public void setEntityChannelTypeName(String entityChannelTypeName) {
        this.entityChannelTypeName = entityChannelTypeName;
    }

    public void setEntityShopMark(String entityShopMark) {
        this.entityShopMark = entityShopMark;
    }

    public void setEntityShopName(String entityShopName) {
        this.entityShopName = entityShopName;
    }

    public void setField01(Object field01) {
        this.field01 = field01;
    }

    public void setField02(Object field02) {
        this.field02 = field02;
    }

    public void setField03(Object field03) {
        this.field03 = field03;
    }

    /**
     * Takes a String, while setField03 and setField05 on either side take Object, so the numbered
     * setters are not interchangeable.
     */
    public void setField04(String field04) {
        this.field04 = field04;
    }

    public void setField05(Object field05) {
        this.field05 = field05;
    }

    public void setField06(String field06) {
        this.field06 = field06;
    }

    public void setField07(String field07) {
        this.field07 = field07;
    }

    public void setField08(String field08) {
        this.field08 = field08;
    }

    public void setField09(Object field09) {
        this.field09 = field09;
    }

    public void setField10(Object field10) {
        this.field10 = field10;
    }

    /**
     * Accepts any string, including empty or duplicate ids. Callers that use the id as a key must
     * enforce uniqueness themselves.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public void setMajorBusiness(Object majorBusiness) {
        this.majorBusiness = majorBusiness;
    }

    public void setMerchantImages(Object merchantImages) {
        this.merchantImages = merchantImages;
    }

    public void setMerchantsContractId(Object merchantsContractId) {
        this.merchantsContractId = merchantsContractId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPaymentSettlementCode(String paymentSettlementCode) {
        this.paymentSettlementCode = paymentSettlementCode;
    }

    public void setPaymentSettlementName(String paymentSettlementName) {
        this.paymentSettlementName = paymentSettlementName;
    }

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostCode(Object postCode) {
        this.postCode = postCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreetsAddress(Object streetsAddress) {
        this.streetsAddress = streetsAddress;
    }

    /**
     * Changes only treePath and leaves parentCode, parentId and parentName untouched. Set them
     * together wherever they must agree.
     */
    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
