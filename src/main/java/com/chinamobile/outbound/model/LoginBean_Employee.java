/*
 * Wraps an employee user record in a UserBean together with a tabelType String, both reached only
 * through plain getters and setters. It extends VpbaseBean and adds no logic. getUser returns the
 * stored UserBean itself, and a new instance holds null in both fields until the setters run.
 * UserBean is a flat set of String properties covering the person, their location, shop and
 * channel, plus one untyped list, userTypeRelation. No field is derived from another, so related
 * pairs such as city and cityCode must be kept consistent by whoever fills them.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class LoginBean_Employee extends VpbaseBean {

    /**
     * user is the single nested record; nothing in this class creates a UserBean, so it stays null
     * until setUser is called.
     */
    private UserBean user;
    /**
     * tabelType is an independent String, not derived from the user's userType or any other field.
     */
    private String tabelType;



    /**
     * Returns the stored UserBean, or null when setUser has not run; callers must check before
     * reading its fields.
     */
    public UserBean getUser() {
        return user;
    }

    public String getTabelType() {
        return tabelType;
    }


    /**
     * Stores the given reference without copying, so later changes to that UserBean are seen
     * through getUser.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setTabelType(String tabelType) {
        this.tabelType = tabelType;
    }

    /**
     * Static nested class, so it is built with new LoginBean_Employee.UserBean() and needs no
     * outer instance. Compared with LoginBean it adds city, district, province, the channel fields
     * and industryType, and it has no shop object or token fields.
     */
    public static class UserBean {
        /**
         * city, district and province are separate fields from cityCode, districtCode and
         * provinceCode; each is set on its own and nothing checks that one matches its
         * counterpart.
         */
        private String city;
        private String userLimit;
        private String industryType;
        private String wechat;
        private String detailAddress;
        private String cityCode;
        private String leader;
        private String createdBy;
        /**
         * channelCode and channelName are independent in the same way; setting one leaves the
         * other unchanged.
         */
        private String channelCode;
        private String districtCode;
        private String userType;
        /**
         * defaultEmpno and employeeNumber are separate fields with separate accessors; neither is
         * filled from the other.
         */
        private String defaultEmpno;
        /**
         * deleted, status and isDutyManager are Strings, so callers interpret their text; no
         * boolean or enum conversion happens here.
         */
        private String deleted;
        private String id;
        private String status;
        private String shopId;
        private String username;
        private String createdTime;
        private String loginPhone;
        private String district;
        private String employeeNumber;
        private String isDutyManager;
        private String updatedBy;
        private String channelName;
        private String accountNumber;
        private String relationPhone;
        private String shopName;
        private String avatar;
        private String salesGoal;
        private String province;
        private String password;
        private String provinceCode;
        private String role;
        private String star;
        private String orgId;
        private String code;
        private String bankName;
        private String updatedTime;
        private String certificatesNumber;
        /**
         * userTypeRelation is declared List<?>, so its element type is unknown here: elements can
         * be read only as Object, and nothing but null can be added through this reference without
         * a cast.
         */
        private List<?> userTypeRelation;

        /**
         * Getters are grouped before the setters and each returns its field directly, so an unset
         * property reads as null.
         */
        public String getCity() {
            return city;
        }

        public String getUserLimit() {
            return userLimit;
        }

        public String getIndustryType() {
            return industryType;
        }

        public String getWechat() {
            return wechat;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getLeader() {
            return leader;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getUserType() {
            return userType;
        }

        public String getDefaultEmpno() {
            return defaultEmpno;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getShopId() {
            return shopId;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getDistrict() {
            return district;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        /**
         * Named getIsDutyManager because the field is a String rather than a boolean; JavaBean
         * naming turns this into the property isDutyManager.
         */
        public String getIsDutyManager() {
            return isDutyManager;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getRelationPhone() {
            return relationPhone;
        }

        public String getShopName() {
            return shopName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSalesGoal() {
            return salesGoal;
        }

        public String getProvince() {
            return province;
        }

        public String getPassword() {
            return password;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getRole() {
            return role;
        }

        public String getStar() {
            return star;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getCode() {
            return code;
        }

        public String getBankName() {
            return bankName;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getCertificatesNumber() {
            return certificatesNumber;
        }

        /**
         * Returns the stored list itself, so changes made to it through another reference show up
         * here; it is null until setUserTypeRelation runs.
         */
        public List<?> getUserTypeRelation() {
            return userTypeRelation;
        }

        /**
         * Setters assign without validation or trimming; null is accepted and clears the property.
         */
        public void setCity(String city) {
            this.city = city;
        }

        public void setUserLimit(String userLimit) {
            this.userLimit = userLimit;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setDefaultEmpno(String defaultEmpno) {
            this.defaultEmpno = defaultEmpno;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEmployeeNumber(String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        public void setIsDutyManager(String isDutyManager) {
            this.isDutyManager = isDutyManager;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setRelationPhone(String relationPhone) {
            this.relationPhone = relationPhone;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSalesGoal(String salesGoal) {
            this.salesGoal = salesGoal;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setCertificatesNumber(String certificatesNumber) {
            this.certificatesNumber = certificatesNumber;
        }

        /**
         * Accepts a list of any element type, such as a List<String> or a List<Map<String,
         * Object>>, and keeps that exact instance rather than a copy.
         */
        public void setUserTypeRelation(List<?> userTypeRelation) {
            this.userTypeRelation = userTypeRelation;
        }
    }
}
