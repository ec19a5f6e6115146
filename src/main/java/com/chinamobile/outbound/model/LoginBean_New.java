/*
 * Holds the result of a login as a mutable bean: an access token and its expiry text, device
 * identifiers, a different-device flag, an employee number, a login type, a ticket, and a nested
 * UserBean with the account profile. Every method is a plain getter or setter over a private
 * field, except UserBean.getLoginPhoneString, which builds a masked phone string from loginPhone
 * on each call. No setter checks or converts its argument, so each getter returns exactly what was
 * last stored. Reference and String fields read as null, and the boolean as false, until set. The
 * outer bean extends VpbaseBean, while UserBean extends nothing.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 登陆实体
 */
public class LoginBean_New extends VpbaseBean {

    /**
     * Token text from the login; it is kept as an opaque String and nothing in this class inspects
     * or validates its format.
     */
    private String accessToken;
    /**
     * The expiry is stored as text rather than a number or date, and no method here parses it, so
     * any comparison with the current time has to convert it first.
     */
    private String accessTokenExpiration;
    private String deviceId;
    private String deviceType;
    /**
     * Primitive boolean, so it reads false unless it is set to true; its accessor is
     * isDifferentDeviceLogin rather than a get-prefixed name.
     */
    private boolean differentDeviceLogin;
    /**
     * Independent of UserBean.employeeNumber: nothing copies between the two fields, so they can
     * differ if only one of them is set.
     */
    private String employeeNumber;
    private String loginType;
    /**
     * The nested profile is null until setUser is called, and getUser returns this same reference,
     * so changes made through it show up in this bean.
     */
    private UserBean user;
    /**
     * Ticket text kept apart from accessToken; no code here links the two values.
     */
    private String ticket;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessTokenExpiration() {
        return accessTokenExpiration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }


    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getLoginType() {
        return loginType;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Overwrites the token without any check, so null or an empty string can be stored.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenExpiration(String accessTokenExpiration) {
        this.accessTokenExpiration = accessTokenExpiration;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Reads the field directly, so a bean whose setter was never called reports false.
     */
    public boolean isDifferentDeviceLogin() {
        return differentDeviceLogin;
    }

    public void setDifferentDeviceLogin(boolean differentDeviceLogin) {
        this.differentDeviceLogin = differentDeviceLogin;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Replaces the whole nested profile; passing null clears it, and getUser then returns null.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Profile of the logged-in account. Because it is declared static, it can be built and filled
     * without an enclosing LoginBean_New. Every field is a String except userTypeRelation, which
     * is a List<?>.
     */
    public static class UserBean {

        private String accountNumber;
        private String appId;
        private String avatar;
        private String bankName;
        private String certificatesNumber;
        private String channelCode;
        private String channelName;
        private String city;
        private String cityCode;
        private String code;
        private String commonCityCode;
        private String createdBy;
        private String createdTime;
        /**
         * Kept apart from employeeNumber; neither field is derived from the other.
         */
        private String defaultEmpno;
        private String deleted;
        private String detailAddress;
        private String district;
        private String districtCode;
        private String employeeNumber;
        private String ext1User;
        private String id;
        private String industryType;
        private String isDutyManager;
        private String leader;
        /**
         * Raw phone text; getLoginPhoneString reads this field directly and masks only values of
         * exactly 11 characters.
         */
        private String loginPhone;
        /**
         * Separate from the outer bean's accessToken; no code here copies one into the other, so
         * readers must choose the field they mean.
         */
        private String newAccessToken;
        private String orgId;
        private String password;
        private String province;
        private String provinceCode;
        private String rebate;
        /**
         * No method here masks this number; only loginPhone has a masking accessor.
         */
        private String relationPhone;
        private String role;
        private String salesGoal;
        private String shopId;
        private String shopName;
        private String shopOwnerId;
        private String star;
        private String status;
        private String subRole;
        private String tableType;
        private String updatedBy;
        private String updatedTime;
        private String userLimit;
        private String userType;
        /**
         * The elements have no declared type, so readers must check or cast each element before
         * use.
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

        public String getCommonCityCode() {
            return commonCityCode;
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

        public String getExt1User() {
            return ext1User;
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

        /**
         * Returns loginPhone with its middle four characters hidden. Only a non-empty value of
         * exactly 11 characters is masked: the first three and last four characters are kept, and
         * characters 3 to 6 become four asterisks, so "12345678901" gives "123****8901". Any other
         * value, including null, empty, or a 10- or 12-character string, is returned unchanged.
         */
        public String getLoginPhoneString() {
            // TextUtils.isEmpty is true for both null and "", so the length test that follows
            // never runs on null.
            if (!TextUtils.isEmpty(loginPhone) && loginPhone.length() == 11) {
                // substring(7, 11) takes indices 7 through 10, the last four characters. This is
                // why the length must be exactly 11: with a shorter value this call would throw
                // StringIndexOutOfBoundsException.
                return loginPhone.substring(0, 3) + "****" + loginPhone.substring(7, 11);
            } else {
                return loginPhone;
            }
        }

        public String getNewAccessToken() {
            return newAccessToken;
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

        public String getRebate() {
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

        public String getSubRole() {
            return subRole;
        }

        public String getTableType() {
            return tableType;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUserLimit() {
            return userLimit;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * Returns the stored list reference itself, so the caller sees the same list object this
         * bean holds.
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

        public void setCommonCityCode(String commonCityCode) {
            this.commonCityCode = commonCityCode;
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

        public void setExt1User(String ext1User) {
            this.ext1User = ext1User;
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

        /**
         * getLoginPhoneString masks from this field on every call, so a new value set here changes
         * the masked text on the next call and there is no cached copy to refresh.
         */
        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public void setNewAccessToken(String newAccessToken) {
            this.newAccessToken = newAccessToken;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setRebate(String rebate) {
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

        public void setSubRole(String subRole) {
            this.subRole = subRole;
        }

        public void setTableType(String tableType) {
            this.tableType = tableType;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setUserLimit(String userLimit) {
            this.userLimit = userLimit;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Stores the given list reference without copying it, so later changes to that list are
         * visible through getUserTypeRelation.
         */
        public void setUserTypeRelation(List<?> userTypeRelation) {
            this.userTypeRelation = userTypeRelation;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
