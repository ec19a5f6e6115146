/*
 * Keeps login details together in one object: a numeric id, an access token, a key, the user name,
 * the employee number, the login phone, the city with its code, and a channel code and name. The
 * accessors are plain, so unset strings read as null and an unset id reads as 0.
 */
package com.chinamobile.outbound.model;

public class SignTureBean extends VpbaseBean {


    /**
     * 登录信息单独保存javabean类
     */
    private long id;
    private String accessToken;//登录token
    private String key;
    /**
     * 用户名
     */
    private String username;
    /**
     * 客户经理的编号
     */
    private String employeeNumber;
    /**
     * 手机号
     */
    private String loginPhone;
    /**
     * 城市
     */
    private String city;
    /**
     * Stored independently of city, so setting one does not update the other.
     */
    private String cityCode;
    /**
     * Channel code and name are also separate fields, with no link kept between them.
     */
    private String channelCode;
    private String channelName;

    public String getAccessToken() {
        return accessToken;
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

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    /**
     * The id is a primitive long, so an object built without setId reports 0 rather than null.
     */
    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Overwrites the token without any check, and passing null clears it.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
