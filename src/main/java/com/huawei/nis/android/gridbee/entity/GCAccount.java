/*
 * Serializable account record holding tokens, user info, an expiry, sub-accounts and sub-names.
 * AccountInfo builds it with Gson from stored JSON, and it has plain getters and setters without
 * validation.
 */
package com.huawei.nis.android.gridbee.entity;

import java.io.Serializable;
import java.util.List;

public class GCAccount implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized forms readable across compatible class
     * changes; changing the value makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -6874980157802149079L;

    /**
     * Gson matches JSON keys to these field names, so renaming a field changes which key it reads.
     */
    private String accessToken;
    private String refreshToken;
    private GCUserInfo userInfo;
    private long expire;
    private List<SubAccount> subAccountList;//子账号列表
    private List<String> subNameList;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * May be null; AccountInfo.getUserId calls getUserId on it directly.
     */
    public GCUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(GCUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public List<SubAccount> getSubAccountList() {
        return subAccountList;
    }

    public void setSubAccountList(List<SubAccount> subAccountList) {
        this.subAccountList = subAccountList;
    }

    public List<String> getSubNameList() {
        return subNameList;
    }

    public void setSubNameList(List<String> subNameList) {
        this.subNameList = subNameList;
    }
}
