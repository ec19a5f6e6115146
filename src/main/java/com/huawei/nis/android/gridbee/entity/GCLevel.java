/*
 * Serializable record of a user's level and experience values, with one getter and setter per
 * field and no logic between them.
 */
package com.huawei.nis.android.gridbee.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class structure, so
 * any member change alters it and forms serialized earlier stop loading.
 */
public class GCLevel implements Serializable {

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 经验值
     */
    private int empiricalValue;

    /**
     * 总经验值
     */
    private int empiricalValueTotal;

    /**
     * Declared as Object, so any value can be stored, and callers must check its type before
     * casting.
     */
    private Object enable;

    /**
     * 等级类容
     */
    private String levelContent;

    /**
     * 等级名称
     */
    private String levelName;

    /**
     * 登陆经验值
     */
    private int loginEmpirical;

    /**
     * 下级经验值
     */
    private int nextEmpiricalValue;

    /**
     * Typed as Object like enable, so it holds any value, null included.
     */
    private Object onlineTime;

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户等级
     */
    private int userLevel;

    /**
     * 用户等级ID
     */
    private String userLevelId;

    /**
     * 用户等级文本ID
     */
    private String userLevelTextId;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * An int field reads 0 when never set, so an unset value cannot be told apart from a real 0.
     */
    public int getEmpiricalValue() {
        return empiricalValue;
    }

    public int getEmpiricalValueTotal() {
        return empiricalValueTotal;
    }

    public Object getEnable() {
        return enable;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLoginEmpirical() {
        return loginEmpirical;
    }

    public int getNextEmpiricalValue() {
        return nextEmpiricalValue;
    }

    public Object getOnlineTime() {
        return onlineTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserLevelId() {
        return userLevelId;
    }

    public String getUserLevelTextId() {
        return userLevelTextId;
    }

    /**
     * Times are kept as the given strings; no format is parsed or checked.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * No check ties empiricalValue to empiricalValueTotal or nextEmpiricalValue; each is stored as
     * given, negatives included.
     */
    public void setEmpiricalValue(int empiricalValue) {
        this.empiricalValue = empiricalValue;
    }

    public void setEmpiricalValueTotal(int empiricalValueTotal) {
        this.empiricalValueTotal = empiricalValueTotal;
    }

    /**
     * Accepts any object, null included, with no type check.
     */
    public void setEnable(Object enable) {
        this.enable = enable;
    }

    public void setLevelContent(String levelContent) {
        this.levelContent = levelContent;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLoginEmpirical(int loginEmpirical) {
        this.loginEmpirical = loginEmpirical;
    }

    public void setNextEmpiricalValue(int nextEmpiricalValue) {
        this.nextEmpiricalValue = nextEmpiricalValue;
    }

    public void setOnlineTime(Object onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * tenantId and userId are plain strings; nothing here checks them against AccountInfo's
     * current tenant or user.
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The level is stored as given, with no range check and no link to levelName or userLevelId.
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserLevelId(String userLevelId) {
        this.userLevelId = userLevelId;
    }

    public void setUserLevelTextId(String userLevelTextId) {
        this.userLevelTextId = userLevelTextId;
    }
}
