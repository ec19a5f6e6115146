/*
 * Request for generateToken on UserService that carries a phone, a user name, an account and a
 * user id, with appId and userSrc preset. All six are private fields reached through getters and
 * setters. The constructor passes this class and the names tagset and crset to BaseRequestOpen.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class GenerateTokenReq extends BaseRequestOpen {

    public GenerateTokenReq() {
        super(GenerateTokenReq.class, new String[]{"tagset", "crset"});
    }

    // 号码
    private String phone;

    // 用户名称
    private String username;

    // 业务号码
    private String account;

    // 用户号码
    private String userId;

    // 应用号码
    private String appId = "HBN";

    // 用户类型
    private String userSrc = "HBN";


    public String getAccount() {
        return account;
    }

    public String getAppId() {
        return appId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Overwrites the HBN value that appId starts with, and passing null clears it.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Like setAppId, this replaces the HBN preset, here the one on userSrc.
     */
    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "generateToken";
    }
}
