/*
 * Mutable holder for twenty-eight properties of one record, set and read only through paired
 * getters and setters with no checks, defaults or conversions. Twenty-seven are Strings and sex is
 * an Object, so identifiers, times, flags and lists all travel as raw text. Every getter returns
 * the stored field unchanged, so anything never set reads as null. The class does not extend
 * VpbaseBean and is not Serializable.
 */
package com.chinamobile.outbound.model;

/**
 * Only the implicit no-argument constructor exists; callers fill the object through setters after
 * creating it.
 */
public class WXPosterQueryBean {

    private String appId;
    /**
     * Times such as this one, createdTime, subscribeTime and updatedTime are plain Strings; no
     * parsing or time-zone handling happens here.
     */
    private String bindingTime;
    /**
     * Flag-like values such as blackList, deleted and subscribe are Strings, so tests against them
     * are text comparisons made by callers.
     */
    private String blackList;
    private String city;
    private String country;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private String groupId;
    private String headImgUrl;
    private String id;
    private String language;
    /**
     * Kept as text exactly as set, so leading zeros or a plus sign survive unchanged.
     */
    private String mobile;
    private String nickName;
    private String openId;
    private String platformAppId;
    private String province;
    /**
     * qrScene and qrSceneStr are separate Strings; the class keeps both and never derives one from
     * the other.
     */
    private String qrScene;
    private String qrSceneStr;
    private String remark;
    /**
     * Typed Object, so whatever value is assigned keeps its runtime type, for example an Integer
     * or a String; readers must check before casting.
     */
    private Object sex;
    private String subscribe;
    private String subscribeScene;
    private String subscribeTime;
    /**
     * One String, not a collection; the class never splits it, so any list structure inside is
     * left for callers to parse.
     */
    private String tagIdList;
    private String unionId;
    private String updatedBy;
    private String updatedTime;

    public String getAppId() {
        return appId;
    }

    public String getBindingTime() {
        return bindingTime;
    }

    public String getBlackList() {
        return blackList;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPlatformAppId() {
        return platformAppId;
    }

    public String getProvince() {
        return province;
    }

    public String getQrScene() {
        return qrScene;
    }

    public String getQrSceneStr() {
        return qrSceneStr;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the same reference that setSex stored, with no conversion to String.
     */
    public Object getSex() {
        return sex;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public String getSubscribeScene() {
        return subscribeScene;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public String getTagIdList() {
        return tagIdList;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Setters overwrite their field with the given value, including null, and affect no other
     * field, so they can be called in any order.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformAppId(String platformAppId) {
        this.platformAppId = platformAppId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQrScene(String qrScene) {
        this.qrScene = qrScene;
    }

    public void setQrSceneStr(String qrSceneStr) {
        this.qrSceneStr = qrSceneStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public void setSubscribeScene(String subscribeScene) {
        this.subscribeScene = subscribeScene;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setTagIdList(String tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
