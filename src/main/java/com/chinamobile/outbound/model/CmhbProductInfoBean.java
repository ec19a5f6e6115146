/*
 * Holds one product record as plain fields with getters and setters, extending VpbaseBean. The
 * record covers names, category, pricing, sale count, shelf status and audit fields. Accessors
 * neither copy nor validate, so each getter returns what its setter last stored. String and Object
 * fields return null until set. The int fields field03 and saleNum read 0 until set, so an unset
 * value cannot be told apart from a real zero.
 */
package com.chinamobile.outbound.model;

public class CmhbProductInfoBean extends VpbaseBean {

    private String appId;
    private String categoryNum;
    /**
     * commission and price are strings, so any sum or comparison needs parsing by the caller. A
     * null or non-numeric value fails there rather than in this bean.
     */
    private String commission;
    private String createdBy;
    private String createdTime;
    private String deleted;
    private String detailUrl;
    /**
     * field01 to field05 mix String, Object and int types, and field03 is the only primitive among
     * them.
     */
    private String field01;
    private Object field02;
    private int field03;
    private Object field04;
    private Object field05;
    private String flag;
    private String goodsName;
    private String goodsNum;
    private String goodsTypeNum;
    /**
     * Object-typed like phone and remark, so any value is accepted and readers must check the type
     * before casting.
     */
    private Object handleChannelCode;
    private String id;
    /**
     * onShelfStatus, flag, showWay and deleted are free strings, and nothing here restricts them
     * to a fixed set of values.
     */
    private String onShelfStatus;
    private Object phone;
    private String price;
    private String productImage;
    private Object remark;
    /**
     * A primitive int, so 0 is both the default and a possible real count. setSaleNum stores any
     * int, negative ones included, without a check.
     */
    private int saleNum;
    private String showWay;
    private String updatedBy;
    private String updatedTime;

    public String getAppId() {
        return appId;
    }

    public String getCategoryNum() {
        return categoryNum;
    }

    public String getCommission() {
        return commission;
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

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getField01() {
        return field01;
    }

    public Object getField02() {
        return field02;
    }

    public int getField03() {
        return field03;
    }

    public Object getField04() {
        return field04;
    }

    public Object getField05() {
        return field05;
    }

    public String getFlag() {
        return flag;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsTypeNum() {
        return goodsTypeNum;
    }

    public Object getHandleChannelCode() {
        return handleChannelCode;
    }

    public String getId() {
        return id;
    }

    public String getOnShelfStatus() {
        return onShelfStatus;
    }

    public Object getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getProductImage() {
        return productImage;
    }

    public Object getRemark() {
        return remark;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getShowWay() {
        return showWay;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCategoryNum(String categoryNum) {
        this.categoryNum = categoryNum;
    }

    public void setCommission(String commission) {
        this.commission = commission;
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

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setField01(String field01) {
        this.field01 = field01;
    }

    public void setField02(Object field02) {
        this.field02 = field02;
    }

    public void setField03(int field03) {
        this.field03 = field03;
    }

    public void setField04(Object field04) {
        this.field04 = field04;
    }

    public void setField05(Object field05) {
        this.field05 = field05;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsTypeNum(String goodsTypeNum) {
        this.goodsTypeNum = goodsTypeNum;
    }

    public void setHandleChannelCode(Object handleChannelCode) {
        this.handleChannelCode = handleChannelCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnShelfStatus(String onShelfStatus) {
        this.onShelfStatus = onShelfStatus;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setShowWay(String showWay) {
        this.showWay = showWay;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
