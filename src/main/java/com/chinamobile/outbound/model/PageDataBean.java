/*
 * Models a subject record with its child subjects and its goods, as three Serializable classes
 * nested one inside another. PageDataBean holds a list of ChildSubjectListBean, and both of them
 * hold lists of SubjectGoodsListBean. Most accessors store and return fields unchanged. Some
 * getters replace null with a default: URL and price-like strings become "", a missing child goods
 * list becomes a new empty list, and the goods background image falls back to the main image. No
 * call order is required, but code that reads these getters gets the default rather than the
 * stored null.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization walks every field here, including the nested lists. Every list instance and
 * every element assigned must be Serializable too, or writing the object throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class structure, and adding or removing fields stops previously serialized instances from being
 * read back.
 */
public class PageDataBean implements Serializable {

    private String appId;
    /**
     * Held as an int here, defaulting to 0 when unset, while ChildSubjectListBean holds the
     * same-named value as a String.
     */
    private int childStyle;
    private String childSubject;
    /**
     * Null until set, and getChildSubjectList returns it as-is, so callers must check for null
     * before iterating.
     */
    private List<ChildSubjectListBean> childSubjectList;
    private String cover;
    private String createBy;
    private String createTime;
    private String endTime;
    private String firstActivityType;
    private String forceShelves;
    private String goodsStyle;
    private String icon;
    private String id;
    private String isOpen;
    private String name;
    private String nameColor;
    private String orderNum;
    private String poster;
    private String secondActivityType;
    private String share;
    private String shareDescribe;
    private String shareImage;
    private String shareNum;
    private String shareTitle;
    /**
     * Boxed Boolean initialised to false, so a new instance reads false. setShelves(null) is
     * accepted, however, and then getShelves returns null, which throws NullPointerException if
     * unboxed to boolean.
     */
    private Boolean isShelves=false;
    private String startTime;
    private String style;
    /**
     * Unlike the child class, this getter returns the field unchanged, so it can be null here.
     */
    private List<SubjectGoodsListBean> subjectGoodsList;
    private String subjectType;
    private String updateBy;
    private String updateTime;
    private String url;
    private String urlType;

    /**
     * The accessor pair is named Shelves while the field is isShelves, so accessor-based and
     * field-based mapping see different property names.
     */
    public Boolean getShelves() {
        return isShelves;
    }

    public void setShelves(Boolean shelves) {
        isShelves = shelves;
    }

    public String getAppId() {
        return appId;
    }

    public int getChildStyle() {
        return childStyle;
    }

    public String getChildSubject() {
        return childSubject;
    }

    public List<ChildSubjectListBean> getChildSubjectList() {
        return childSubjectList;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstActivityType() {
        return firstActivityType;
    }

    public String getForceShelves() {
        return forceShelves;
    }

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPoster() {
        return poster;
    }

    public String getSecondActivityType() {
        return secondActivityType;
    }

    public String getShare() {
        return share;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStyle() {
        return style;
    }

    public List<SubjectGoodsListBean> getSubjectGoodsList() {
        return subjectGoodsList;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns "" instead of null, so callers can test emptiness without a null check; an empty
     * stored string is returned as-is. The field itself still holds null, so the getter and the
     * raw field can differ.
     */
    public String getUrl() {
        if (url==null){
            return "";
        }else {
            return url;
        }
    }

    /**
     * Same null-to-"" substitution as getUrl, applied to urlType, which is a String in this class.
     */
    public String getUrlType() {
        if (urlType==null){
            return "";
        }else {
            return urlType;
        }

    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChildStyle(int childStyle) {
        this.childStyle = childStyle;
    }

    public void setChildSubject(String childSubject) {
        this.childSubject = childSubject;
    }

    public void setChildSubjectList(List<ChildSubjectListBean> childSubjectList) {
        this.childSubjectList = childSubjectList;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstActivityType(String firstActivityType) {
        this.firstActivityType = firstActivityType;
    }

    public void setForceShelves(String forceShelves) {
        this.forceShelves = forceShelves;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setSecondActivityType(String secondActivityType) {
        this.secondActivityType = secondActivityType;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSubjectGoodsList(List<SubjectGoodsListBean> subjectGoodsList) {
        this.subjectGoodsList = subjectGoodsList;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    /**
     * One child subject. It repeats most parent fields, adds appletShare, goodsId and
     * parentSubject, and keeps its own goods list. Unlike the parent it holds childStyle as a
     * String and types its own childSubjectList as List<?>, so nested child entries are not given
     * a concrete element class.
     */
    public static class ChildSubjectListBean implements Serializable {

        private String appId;
        private String appletShare;
        /**
         * String here versus int in the parent, so copying between the two needs an explicit
         * conversion.
         */
        private String childStyle;
        private String childSubject;
        /**
         * Wildcard-typed, so elements come back as Object and must be checked before casting.
         * Serialization still requires each element to be Serializable.
         */
        private List<?> childSubjectList;
        private String cover;
        private String createBy;
        private String createTime;
        private String endTime;
        private String firstActivityType;
        private String forceShelves;
        private String goodsId;
        private String goodsStyle;
        private String icon;
        private String id;
        private String isOpen;
        private String name;
        private String nameColor;
        private String orderNum;
        private String parentSubject;
        private String poster;
        private String secondActivityType;
        private String share;
        private String shareDescribe;
        private String shareImage;
        private String shareNum;
        private String shareTitle;
        private String startTime;
        private String style;
        private List<SubjectGoodsListBean> subjectGoodsList;
        private String subjectType;
        private String updateBy;
        private String updateTime;
        private String url;
        private String urlType;

        public String getAppId() {
            return appId;
        }

        public String getAppletShare() {
            return appletShare;
        }

        public String getChildStyle() {
            return childStyle;
        }

        public String getChildSubject() {
            return childSubject;
        }

        public List<?> getChildSubjectList() {
            return childSubjectList;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFirstActivityType() {
            return firstActivityType;
        }

        public String getForceShelves() {
            return forceShelves;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsStyle() {
            return goodsStyle;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getName() {
            return name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getParentSubject() {
            return parentSubject;
        }

        public String getPoster() {
            return poster;
        }

        public String getSecondActivityType() {
            return secondActivityType;
        }

        public String getShare() {
            return share;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getShareNum() {
            return shareNum;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStyle() {
            return style;
        }

        /**
         * Returns a new empty ArrayList whenever the field is null, so iteration never sees null.
         * That list is not stored: items added to it are lost, and the next call returns another
         * fresh list. To attach goods, build a list and pass it to setSubjectGoodsList.
         */
        public List<SubjectGoodsListBean> getSubjectGoodsList() {
            if (subjectGoodsList==null){
                return new ArrayList<>();
            }else {
                return subjectGoodsList;
            }

        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Null becomes ""; any other stored value, including an empty string, is returned
         * unchanged.
         */
        public String getUrl() {
            if (url==null){
                return "";
            }else {
                return url;
            }

        }

        /**
         * Same null-to-"" rule as getUrl in this class.
         */
        public String getUrlType() {
            if (urlType==null){
                return "";
            }else {
                return urlType;
            }

        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppletShare(String appletShare) {
            this.appletShare = appletShare;
        }

        public void setChildStyle(String childStyle) {
            this.childStyle = childStyle;
        }

        public void setChildSubject(String childSubject) {
            this.childSubject = childSubject;
        }

        public void setChildSubjectList(List<?> childSubjectList) {
            this.childSubjectList = childSubjectList;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFirstActivityType(String firstActivityType) {
            this.firstActivityType = firstActivityType;
        }

        public void setForceShelves(String forceShelves) {
            this.forceShelves = forceShelves;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsStyle(String goodsStyle) {
            this.goodsStyle = goodsStyle;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setParentSubject(String parentSubject) {
            this.parentSubject = parentSubject;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setSecondActivityType(String secondActivityType) {
            this.secondActivityType = secondActivityType;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setShareDescribe(String shareDescribe) {
            this.shareDescribe = shareDescribe;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setSubjectGoodsList(List<SubjectGoodsListBean> subjectGoodsList) {
            this.subjectGoodsList = subjectGoodsList;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

    }


    /**
     * One goods item. Several String getters turn null into "", and getGoodsImgBg falls back to
     * the main image. Other fields, including goodsId, goodsName and the Object-typed merchant
     * fields, are returned exactly as stored and may be null.
     */
    public static class SubjectGoodsListBean implements Serializable {

        private String commission;
        private String field01;
        private String field17;
        private String field18;
        private String goodsId;
        private String goodsImg;
        private String goodsImgBg;
        private String goodsImgPoster;
        private String goodsName;
        /**
         * goodsNum, sellNumber and virtualSales are primitives, so they read 0 when never set and
         * cannot express a missing value.
         */
        private int goodsNum;
        private String goodsStatus;
        private String goodsTitle;
        private String goodsType;
        private String goodsUrl;
        /**
         * Kept as a double, while price is a String, so arithmetic mixing the two needs parsing
         * and is subject to binary floating-point rounding.
         */
        private double maxDiscountAmount;
        /**
         * merchantId, merchantImage, merchantName and shopNum are typed Object. They keep whatever
         * runtime type is assigned, and each assigned value must be Serializable for the enclosing
         * bean to serialize.
         */
        private Object merchantId;
        private Object merchantImage;
        private Object merchantName;
        private String packageType;
        private String price;
        private int sellNumber;
        private Object shopNum;
        private String subjectId;
        /**
         * int here, defaulting to 0, while the two subject classes store urlType as a String with
         * a "" default.
         */
        private int urlType;
        private int virtualSales;

        /**
         * Null becomes "", so display code can use the result directly; non-null values, including
         * "", pass through unchanged.
         */
        public String getCommission() {
            if (commission==null){
                return "";
            }else {
                return commission;
            }
        }

        /**
         * Returns the raw field, so it can be null, unlike getField17 and getField18, which
         * substitute "".
         */
        public String getField01() {
            return field01;
        }

        /**
         * Null becomes ""; otherwise the stored value is returned.
         */
        public String getField17() {
            if (field17==null){
                return "";
            }else {
                return field17;
            }
        }

        /**
         * Same null-to-"" substitution as getField17.
         */
        public String getField18() {
            if (field18==null){
                return "";
            }else {
                return field18;
            }
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        /**
         * Uses TextUtils.isEmpty, which is true for null or a zero-length string. If goodsImgBg is
         * null or "", it returns goodsImg, which may itself be null. For example, goodsImgBg ""
         * with goodsImg "a.png" gives "a.png". A string of spaces is not empty and is returned as
         * the background.
         */
        public String getGoodsImgBg() {
            if (TextUtils.isEmpty(goodsImgBg)){
                return goodsImg;
            }else {
                return goodsImgBg;
            }

        }

        public String getGoodsImgPoster() {
            return goodsImgPoster;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsType() {
            return goodsType;
        }

        /**
         * Null becomes "", so the result can be passed on without a null check, though it may be
         * empty.
         */
        public String getGoodsUrl() {
            if (goodsUrl==null){
                return "";
            }else {
                return goodsUrl;
            }
        }

        public double getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public Object getMerchantId() {
            return merchantId;
        }

        public Object getMerchantImage() {
            return merchantImage;
        }

        public Object getMerchantName() {
            return merchantName;
        }

        public String getPackageType() {
            return packageType;
        }

        /**
         * price is text, not a number; null becomes "", so callers parsing it must handle the
         * empty string as well as malformed input.
         */
        public String getPrice() {
            if (price==null){
                return "";
            }else {
                return price;
            }
        }

        public int getSellNumber() {
            return sellNumber;
        }

        public Object getShopNum() {
            return shopNum;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public int getUrlType() {
            return urlType;
        }

        public int getVirtualSales() {
            return virtualSales;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setField01(String field01) {
            this.field01 = field01;
        }

        public void setField17(String field17) {
            this.field17 = field17;
        }

        public void setField18(String field18) {
            this.field18 = field18;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        /**
         * Storing null or "" here makes getGoodsImgBg fall back to goodsImg again.
         */
        public void setGoodsImgBg(String goodsImgBg) {
            this.goodsImgBg = goodsImgBg;
        }

        public void setGoodsImgPoster(String goodsImgPoster) {
            this.goodsImgPoster = goodsImgPoster;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public void setMaxDiscountAmount(double maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public void setMerchantId(Object merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantImage(Object merchantImage) {
            this.merchantImage = merchantImage;
        }

        public void setMerchantName(Object merchantName) {
            this.merchantName = merchantName;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSellNumber(int sellNumber) {
            this.sellNumber = sellNumber;
        }

        /**
         * Accepts any object; a value that is not Serializable makes serialization of the owning
         * bean fail.
         */
        public void setShopNum(Object shopNum) {
            this.shopNum = shopNum;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }

        public void setVirtualSales(int virtualSales) {
            this.virtualSales = virtualSales;
        }

    }
}
