/*
 * Carries one product record on top of VpbaseBean: brand, three category levels with names, shop,
 * pricing, commission, flag fields and created-by and updated-by fields. Every String getter turns
 * a null field into an empty string, while the three int fields return their stored value, which
 * is 0 until set. Setters store values unchanged, so the null-to-empty mapping happens only on
 * read.
 */
package com.chinamobile.outbound.model;

public class JDShoppingBean extends VpbaseBean {

    /**
     * The int fields appId, maxCouponPrice and price default to 0, so their getters cannot tell an
     * unset value from an explicit 0; the String fields default to null and their getters mask
     * that instead.
     */
    private int appId;
    private String brandCode;
    private String brandName;
    private String cid1;
    private String cid1Name;
    private String cid2;
    private String cid2Name;
    private String cid3;
    private String cid3Name;
    private String comments;
    private String commission;
    private String commissionShar;
    private String createdBy;
    private String goodCommentsShare;
    private String id;
    private String imageInfo;
    /**
     * The flags isHot, isJdSale and isRecommend are Strings, not booleans; this class does not
     * interpret their contents, so any check against specific values belongs to the caller.
     */
    private String isHot;
    private String isJdSale;
    private String isRecommend;
    /**
     * lowestPrice is a String while price is an int; nothing here converts or compares the two.
     */
    private String lowestPrice;
    private String lowestPriceType;
    private String materialUrl;
    private int maxCouponPrice;
    private String num;
    private String owner;
    private int price;
    private String productId;
    private String productImage;
    private String productName;
    private String property;
    private String rebate;
    private String shopId;
    private String shopName;
    private String spuid;
    private String updatedBy;

    public int getAppId() {
        return appId;
    }

    /**
     * Returns an empty string when the field is null, for example after setBrandCode(null) or
     * before any set, so callers can use String methods on the result without a null check; every
     * String getter in this class follows the same rule.
     */
    public String getBrandCode() {
        return brandCode == null ? "" : brandCode;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getCid1() {
        return cid1 == null ? "" : cid1;
    }

    public String getCid1Name() {
        return cid1Name == null ? "" : cid1Name;
    }

    public String getCid2() {
        return cid2 == null ? "" : cid2;
    }

    public String getCid2Name() {
        return cid2Name == null ? "" : cid2Name;
    }

    public String getCid3() {
        return cid3 == null ? "" : cid3;
    }

    public String getCid3Name() {
        return cid3Name == null ? "" : cid3Name;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getCommission() {
        return commission == null ? "" : commission;
    }

    public String getCommissionShar() {
        return commissionShar == null ? "" : commissionShar;
    }

    public String getCreatedBy() {
        return createdBy == null ? "" : createdBy;
    }

    public String getGoodCommentsShare() {
        return goodCommentsShare == null ? "" : goodCommentsShare;
    }

    /**
     * Because an unset id reads as an empty string, code looking for a missing id must compare
     * with the empty string, not null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getImageInfo() {
        return imageInfo == null ? "" : imageInfo;
    }

    public String getIsHot() {
        return isHot == null ? "" : isHot;
    }

    public String getIsJdSale() {
        return isJdSale == null ? "" : isJdSale;
    }

    public String getIsRecommend() {
        return isRecommend == null ? "" : isRecommend;
    }

    public String getLowestPrice() {
        return lowestPrice == null ? "" : lowestPrice;
    }

    public String getLowestPriceType() {
        return lowestPriceType == null ? "" : lowestPriceType;
    }

    public String getMaterialUrl() {
        return materialUrl == null ? "" : materialUrl;
    }

    /**
     * Returns the raw int with no default mapping; an unset value reads as 0.
     */
    public int getMaxCouponPrice() {
        return maxCouponPrice;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getOwner() {
        return owner == null ? "" : owner;
    }

    /**
     * Like getMaxCouponPrice, returns 0 when never set, with no scaling applied here.
     */
    public int getPrice() {
        return price;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getProductImage() {
        return productImage == null ? "" : productImage;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getProperty() {
        return property == null ? "" : property;
    }

    public String getRebate() {
        return rebate == null ? "" : rebate;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public String getSpuid() {
        return spuid == null ? "" : spuid;
    }

    public String getUpdatedBy() {
        return updatedBy == null ? "" : updatedBy;
    }

    /**
     * Setters assign the argument as given, null included; a stored null is hidden only by the
     * matching getter, so direct field access inside this class still sees it.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public void setCid1Name(String cid1Name) {
        this.cid1Name = cid1Name;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public void setCid2Name(String cid2Name) {
        this.cid2Name = cid2Name;
    }

    public void setCid3(String cid3) {
        this.cid3 = cid3;
    }

    public void setCid3Name(String cid3Name) {
        this.cid3Name = cid3Name;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionShar(String commissionShar) {
        this.commissionShar = commissionShar;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setGoodCommentsShare(String goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setIsJdSale(String isJdSale) {
        this.isJdSale = isJdSale;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setLowestPriceType(String lowestPriceType) {
        this.lowestPriceType = lowestPriceType;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setMaxCouponPrice(int maxCouponPrice) {
        this.maxCouponPrice = maxCouponPrice;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Accepts any int, negative values included, with no range check.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    /**
     * The last setter follows the same rule: plain assignment with no trimming, validation or
     * copy.
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
