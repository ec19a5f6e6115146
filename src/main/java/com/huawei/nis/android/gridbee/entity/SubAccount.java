/*
 * Serializable account entry holding a user id, a user name and a source value, plus a check flag
 * for selection. The three-argument constructor sets the three strings at once. The no-argument
 * constructor leaves them null until the setters run.
 */
package com.huawei.nis.android.gridbee.entity;

import java.io.Serializable;

public class SubAccount implements Serializable {

    private String userId;
    private String userName;
    private String userSrc;
    /**
     * Neither constructor sets this flag, so it starts false.
     */
    private boolean check;
    public SubAccount() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public SubAccount(String userId, String userName, String userSrc) {
        this.userId = userId;
        this.userName = userName;
        this.userSrc = userSrc;
    }
}
