/*
 * Holds an account's login data as plain mutable state: a flat set of String properties for the
 * account, its tokens and its shop, plus one nested ShopBean for shop details. It extends
 * VpbaseBean and adds no logic of its own. Every getter returns its field unchanged and every
 * setter overwrites it without checks, so any value, null included, is accepted. Nothing links
 * related fields: shopId and shopName sit beside shop, whose own id and name are set separately,
 * and the three token fields are independent. A new instance has every field declared here null
 * until a setter runs.
 */
package com.chinamobile.outbound.model;

public class LoginBean extends VpbaseBean {
    /**
     * token
     */
    private String jwtToken;

    /**
     * token is kept apart from jwtToken above and aesToken below; setting any one of the three
     * leaves the other two as they were.
     */
    private String token;
    /**
     * id is a String, so a numeric identifier must be parsed by the caller; no conversion happens
     * here.
     */
    private String id;

    /**
     * 账号
     */
    private String accountNumber;

    /**
     * 加密token
     */
    private String aesToken;

    /**
     * appId is unrelated in code to ShopBean.appId; the two are set separately and nothing checks
     * that they match.
     */
    private String appId;

    /**
     * 头像
     */
    private String avatar;
    /**
     * createdTime and updatedTime are plain Strings with no date parsing or format rule; whatever
     * text is set is returned as is.
     */
    private String createdTime;
    private String updatedTime;
    /**
     * shop holds a reference to a ShopBean, and getShop returns that same instance, so changes
     * made through it show in this LoginBean. Its id and name are not tied to shopId and shopName.
     */
    private ShopBean shop;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 证件号码
     */
    private String certificatesNumber;
    /**
     * code, status and userType are free-form Strings, as are createdBy and updatedBy below; no
     * set of allowed values is enforced.
     */
    private String code;
    private String status;
    private String userType;
    private String createdBy;
    private String updatedBy;

    private String leader;

    /**
     * 登录手机号码
     */
    private String loginPhone;
    /**
     * password is stored and returned exactly as given; this class applies no hashing or masking.
     */
    private String password;

    /**
     * 关联手機號
     */
    private String relationPhone;
    /**
     * deleted is a String rather than a boolean, so callers decide how to read its text;
     * isDutyManager and star below are handled the same way.
     */
    private String deleted;

    /**
     * 员工编码
     */
    private String employeeNumber;

    /**
     * 是否值班经理
     */
    private String isDutyManager;

    /**
     * 组织id
     */
    private String orgId;
    /**
     * role is a single String, not a collection; each setRole call replaces the previous value.
     */
    private String role;

    /**
     * 销售目标
     */
    private String salesGoal;
    /**
     * shopId is set apart from shop and from shop.getId(), and nothing keeps the two equal;
     * shopName is likewise separate from shop.getName().
     */
    private String shopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * defaultEmpno is distinct from employeeNumber; each has its own accessors and neither is
     * derived from the other.
     */
    private String defaultEmpno;
    /**
     * 星级
     */
    private String star;

    /**
     * 用户名称
     */
    private String username;

    /**
     * 账号权限
     */
    private String userLimit;

    /**
     * 微信
     */
    private String wechat;

    /**
     * Getters are in alphabetical order by property and each returns its field directly, so an
     * unset property reads as null.
     */
    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAesToken() {
        return this.aesToken;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getCertificatesNumber() {
        return this.certificatesNumber;
    }

    public String getCode() {
        return this.code;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getDefaultEmpno() {
        return this.defaultEmpno;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public String getEmployeeNumber() {
        return this.employeeNumber;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Named getIsDutyManager rather than isDutyManager because the field is a String; under
     * JavaBean naming this gives the property name isDutyManager.
     */
    public String getIsDutyManager() {
        return this.isDutyManager;
    }

    public String getJwtToken() {
        return this.jwtToken;
    }

    public String getLeader() {
        return this.leader;
    }

    public String getLoginPhone() {
        return this.loginPhone;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getPassword() {
        return this.password;
    }

    public String getRelationPhone() {
        return this.relationPhone;
    }

    public String getRole() {
        return this.role;
    }

    public String getSalesGoal() {
        return this.salesGoal;
    }

    /**
     * Returns the stored ShopBean itself, not a copy, or null when setShop has not been called.
     */
    public ShopBean getShop() {
        return this.shop;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getStar() {
        return this.star;
    }

    public String getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public String getUserLimit() {
        return this.userLimit;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getUsername() {
        return this.username;
    }

    public String getWechat() {
        return this.wechat;
    }

    /**
     * Setters, also in alphabetical order, assign the argument with no validation or trimming;
     * passing null clears the property.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAesToken(String aesToken) {
        this.aesToken = aesToken;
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

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDutyManager(String isDutyManager) {
        this.isDutyManager = isDutyManager;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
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

    public void setPassword(String password) {
        this.password = password;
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

    /**
     * Replaces the whole nested shop reference; shopId and shopName keep whatever values they had.
     */
    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
    /**
     * Static nested class, so a ShopBean is created with new LoginBean.ShopBean() and needs no
     * enclosing LoginBean. It carries the shop's own fields, all Strings, and uses the same plain
     * get and set pattern as the outer class.
     */
    public static class ShopBean {
        private String appId;
        private String background;
        private String businessAddress;
        private String carriage;
        private String cityCode;
        private String code;
        private String createdBy;
        private String createdTime;
        private String deleted;
        private String description;
        /**
         * detailAddress is the only public field here and has no getter or setter, so code reads
         * and writes it directly, as in shop.detailAddress = value.
         */
        public String detailAddress;
        private String districtCode;
        private String id;
        /**
         * isOfficial is a String, not a boolean, and its getter is getIsOfficial.
         */
        private String isOfficial;
        /**
         * latitude and longitude are Strings, so numeric use needs parsing by the caller; no range
         * is checked here.
         */
        private String latitude;
        private String logo;
        private String longitude;
        private String name;
        private String orgId;
        private String phoneNumber;
        private String provinceCode;
        private String shopNotice;
        private String shopUrl;
        private String shopkeeper;
        private String status;
        private String updatedBy;
        private String updatedTime;
        private String wechat;

        /**
         * Unlike in the outer class, the accessors here follow field order, with each getter
         * followed by its setter; all of them read and write the field directly.
         */
        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        /**
         * This id belongs to the shop itself and is never compared with LoginBean's shopId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(String isOfficial) {
            this.isOfficial = isOfficial;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getShopNotice() {
            return shopNotice;
        }

        public void setShopNotice(String shopNotice) {
            this.shopNotice = shopNotice;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getShopkeeper() {
            return shopkeeper;
        }

        public void setShopkeeper(String shopkeeper) {
            this.shopkeeper = shopkeeper;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * This wechat belongs to the shop and is separate from LoginBean's own wechat field;
         * setting one does not change the other.
         */
        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

}
