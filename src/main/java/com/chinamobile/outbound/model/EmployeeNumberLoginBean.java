/*
 * Holds an account profile on top of VpbaseBean: identity, contact, location, channel, shop and
 * role fields, almost all as strings. Getters return the stored reference unchanged, null when
 * unset, and setters store any value without checks, so the class imposes no rules of its own. Two
 * fields are typed Object and one is a List of unknown element type, so only the code that fills
 * them fixes their shape.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class EmployeeNumberLoginBean extends VpbaseBean {

  private String accountNumber;
  private String appId;
  private String avatar;
  private String bankName;
  private String certificatesNumber;
  /**
   * channelCode and channelName are held separately, and nothing keeps a code and its name in
   * step. The same holds for city/cityCode, district/districtCode, province/provinceCode and
   * shopId/shopName.
   */
  private String channelCode;
  private String channelName;
  private String city;
  private String cityCode;
  private String code;
  private String createdBy;
  private String createdTime;
  /**
   * defaultEmpno and employeeNumber are separate fields with no link in this class; setting one
   * leaves the other as it was.
   */
  private String defaultEmpno;
  private String deleted;
  private String detailAddress;
  private String district;
  private String districtCode;
  private String employeeNumber;
  private String id;
  private String industryType;
  /**
   * This is a String, not a boolean, so any test must compare its text.
   */
  private String isDutyManager;
  private String leader;
  private String loginPhone;
  private String orgId;
  /**
   * Stored and returned exactly as set; this class applies no transformation to the value.
   */
  private String password;
  private String province;
  private String provinceCode;
  /**
   * Typed Object, so any value fits. Callers must check its runtime type with instanceof before
   * casting, or risk a ClassCastException.
   */
  private Object rebate;
  private String relationPhone;
  private String role;
  /**
   * Numeric-looking values such as salesGoal and star are text here. Parse them before comparing,
   * because as strings "10" sorts before "9".
   */
  private String salesGoal;
  private String shopId;
  private String shopName;
  private String shopOwnerId;
  private String star;
  private String status;
  private String updatedBy;
  private String updatedTime;
  /**
   * Like rebate, this field is typed Object, so the setter accepts anything.
   */
  private Object userLimit;
  private String userType;
  /**
   * A List<?> lets code read elements only as Object and add nothing but null. The list must
   * therefore be fully built before it is passed to setUserTypeRelation.
   */
  private List<?> userTypeRelation;
  private String username;
  private String wechat;

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getAppId() {
    return appId;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getBankName() {
    return bankName;
  }

  public String getCertificatesNumber() {
    return certificatesNumber;
  }

  public String getChannelCode() {
    return channelCode;
  }

  public String getChannelName() {
    return channelName;
  }

  public String getCity() {
    return city;
  }

  public String getCityCode() {
    return cityCode;
  }

  public String getCode() {
    return code;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getCreatedTime() {
    return createdTime;
  }

  public String getDefaultEmpno() {
    return defaultEmpno;
  }

  public String getDeleted() {
    return deleted;
  }

  public String getDetailAddress() {
    return detailAddress;
  }

  public String getDistrict() {
    return district;
  }

  public String getDistrictCode() {
    return districtCode;
  }

  public String getEmployeeNumber() {
    return employeeNumber;
  }

  public String getId() {
    return id;
  }

  public String getIndustryType() {
    return industryType;
  }

  public String getIsDutyManager() {
    return isDutyManager;
  }

  public String getLeader() {
    return leader;
  }

  public String getLoginPhone() {
    return loginPhone;
  }

  public String getOrgId() {
    return orgId;
  }

  public String getPassword() {
    return password;
  }

  public String getProvince() {
    return province;
  }

  public String getProvinceCode() {
    return provinceCode;
  }

  /**
   * Returns the stored object itself. If that object is mutable, changes made through the returned
   * reference affect this bean.
   */
  public Object getRebate() {
    return rebate;
  }

  public String getRelationPhone() {
    return relationPhone;
  }

  public String getRole() {
    return role;
  }

  public String getSalesGoal() {
    return salesGoal;
  }

  public String getShopId() {
    return shopId;
  }

  public String getShopName() {
    return shopName;
  }

  public String getShopOwnerId() {
    return shopOwnerId;
  }

  public String getStar() {
    return star;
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

  public Object getUserLimit() {
    return userLimit;
  }

  public String getUserType() {
    return userType;
  }

  /**
   * Returns the list reference without copying it, so changes the caller makes show up here.
   */
  public List<?> getUserTypeRelation() {
    return userTypeRelation;
  }

  public String getUsername() {
    return username;
  }

  public String getWechat() {
    return wechat;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setCertificatesNumber(String certificatesNumber) {
    this.certificatesNumber = certificatesNumber;
  }

  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }

  public void setDefaultEmpno(String defaultEmpno) {
    this.defaultEmpno = defaultEmpno;
  }

  public void setDeleted(String deleted) {
    this.deleted = deleted;
  }

  public void setDetailAddress(String detailAddress) {
    this.detailAddress = detailAddress;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setDistrictCode(String districtCode) {
    this.districtCode = districtCode;
  }

  public void setEmployeeNumber(String employeeNumber) {
    this.employeeNumber = employeeNumber;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIndustryType(String industryType) {
    this.industryType = industryType;
  }

  public void setIsDutyManager(String isDutyManager) {
    this.isDutyManager = isDutyManager;
  }

  public void setLeader(String leader) {
    this.leader = leader;
  }

  public void setLoginPhone(String loginPhone) {
    this.loginPhone = loginPhone;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  /**
   * Overwrites the stored value. Passing null clears it, and getPassword then returns null.
   */
  public void setPassword(String password) {
    this.password = password;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }

  public void setRebate(Object rebate) {
    this.rebate = rebate;
  }

  public void setRelationPhone(String relationPhone) {
    this.relationPhone = relationPhone;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public void setSalesGoal(String salesGoal) {
    this.salesGoal = salesGoal;
  }

  public void setShopId(String shopId) {
    this.shopId = shopId;
  }

  public void setShopName(String shopName) {
    this.shopName = shopName;
  }

  public void setShopOwnerId(String shopOwnerId) {
    this.shopOwnerId = shopOwnerId;
  }

  public void setStar(String star) {
    this.star = star;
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
   * Accepts any object or null; no type check happens here.
   */
  public void setUserLimit(Object userLimit) {
    this.userLimit = userLimit;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list are seen through
   * getUserTypeRelation.
   */
  public void setUserTypeRelation(List<?> userTypeRelation) {
    this.userTypeRelation = userTypeRelation;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Like every setter in this class, it stores the argument as given, with no trimming or
   * validation.
   */
  public void setWechat(String wechat) {
    this.wechat = wechat;
  }
}
