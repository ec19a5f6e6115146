/*
 * Holds one goods record as plain fields on a VpbaseBean subclass, with a getter and setter per
 * field and no logic between them. Identifiers and text fields are Strings, while the four created
 * and updated fields are typed as Object.
 */
package com.chinamobile.outbound.model;

public class CreditPurchasePageBean extends VpbaseBean {
    private String appId;
    /**
     * Typed as Object so any value can be stored; callers must check its runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object createdBy;
    private Object createdTime;
    /**
     * Kept as a String rather than a boolean; no method here interprets its value.
     */
    private String deleted;
    private String goodsBrand;
    private String goodsDesc;
    private String goodsTypeId;
    private String goodsTypeName;
    /**
     * A plain String with no uniqueness or format check in this class.
     */
    private String id;
    private String privId;
    /**
     * prodId, privId and rwdId are independent Strings; setting one never updates another.
     */
    private String prodId;
    private String rwdId;
    private String rwdName;
    private Object updatedBy;
    private Object updatedTime;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns Object, so the result needs an instanceof check or a cast at the call site.
     */
    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedTime() {
        return createdTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getId() {
        return id;
    }

    public String getPrivId() {
        return privId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getRwdId() {
        return rwdId;
    }

    public String getRwdName() {
        return rwdName;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Accepts any Object, including null, and stores it without conversion.
     */
    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrivId(String privId) {
        this.privId = privId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    public void setRwdName(String rwdName) {
        this.rwdName = rwdName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }
}
