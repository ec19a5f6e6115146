/*
 * Serializable holder for three Strings whose getters each return an empty string instead of null,
 * so reads never yield null even when a setter was given null.
 */
package com.chinamobile.outbound.model;

public class secureStr extends VpbaseBean {

    private String randomCode;
    private String telNum;
    private String userId;

    public String getRandomCode() {
        return randomCode == null ? "" : randomCode;
    }

    public String getTelNum() {
        return telNum == null ? "" : telNum;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
