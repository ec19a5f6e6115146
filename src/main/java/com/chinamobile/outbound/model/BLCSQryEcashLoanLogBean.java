/*
 * Holds the response of a query that returns a list of records, each record a RetListBean with
 * identifiers, prices, amounts, timestamps and a status code. The outer class only stores the
 * list. The nested class adds display helpers: they turn the stored float amounts into two-decimal
 * strings by dividing by 100, and turn the status code into an action label. Callers fill the
 * objects through the setters, then read raw values through the plain getters or formatted text
 * through the ...String methods, which read the fields at call time and cache nothing.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 余额抵用功能查询 响应类
 */

public class BLCSQryEcashLoanLogBean extends VpbaseBean {


    /**
     * Null until setRetList is called; getRetList hands back the same list object, so a caller
     * that changes it changes what this bean holds.
     */
    private List<RetListBean> retList;

    public List<RetListBean> getRetList() {
        return retList;
    }

    public void setRetList(List<RetListBean> retList) {
        this.retList = retList;
    }

    /**
     * One record of the list. Amount fields are floats and timestamp fields are longs; every other
     * field is kept as a string, including status codes and dates, so no parsing or range check
     * happens here.
     */
    public static class RetListBean {

        private String appId;
        /**
         * Stored unscaled; getBonusAmtString shows it divided by 100.
         */
        private float bonusAmt;
        private String bonusMonth;
        private String businessType;
        private String businessTypeName;
        private String createDate;
        private String createOperId;
        private String createOrgId;
        private String createOrgIdName;
        private String createdBy;
        /**
         * createdTime, saleTime and updatedTime are longs returned exactly as stored; no unit or
         * conversion is applied in this class.
         */
        private long createdTime;
        private String crmId;
        private String deleted;
        /**
         * Distinct from goodsPrice below; each has its own getter and its own ...String formatter,
         * so setting one leaves the other unchanged.
         */
        private float goodPrice;
        private String goodsBrand;
        private String goodsDesc;
        private String goodsName;
        private float goodsPrice;
        private String goodsTypeId;
        private String id;
        private String invId;
        private String invalidCycle;
        private String oid;
        private String operMobile;
        private String orderStatus;
        private String privId;
        private String privName;
        private float privValue;
        private String prodId;
        private String prodName;
        private String region;
        private String saleId;
        private long saleTime;
        private String servNumber;
        /**
         * status feeds getStatusString; statusName is a separate field that method never reads.
         */
        private String status;
        private String statusName;
        private String subsId;
        private String updatedBy;
        private long updatedTime;
        private String userType;

        public String getAppId() {
            return appId;
        }

        public float getBonusAmt() {
            return bonusAmt;
        }

        /**
         * Divides the stored amount by 100 and formats it with two decimals, so 1234 becomes
         * "12.34" and 5 becomes "0.05". A zero amount skips the division and uses string
         * concatenation instead, giving "0.0" with one decimal, unlike the other formatters here,
         * which give "0.00". String.format uses the default locale, so the decimal separator can
         * be something other than a dot.
         */
        public String getBonusAmtString() {
            if (bonusAmt != 0) {
                float v = bonusAmt / 100f;
                return String.format("%.2f", v);
            } else {
                return bonusAmt + "";
            }
        }

        public String getBonusMonth() {
            return bonusMonth;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateOperId() {
            return createOperId;
        }

        public String getCreateOrgId() {
            return createOrgId;
        }

        public String getCreateOrgIdName() {
            return createOrgIdName;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getCrmId() {
            return crmId;
        }

        public String getDeleted() {
            return deleted;
        }

        public float getGoodPrice() {
            return goodPrice;
        }

        /**
         * Same scaling as getGoodsPriceString but reads goodPrice, so 2599 gives "25.99". The zero
         * branch still formats with %.2f and returns "0.00"; since 0 divided by 100 is also 0,
         * both branches give the same text for zero.
         */
        public String getGoodPriceString() {
            if (goodPrice != 0) {
                float v = goodPrice / 100f;
                return String.format("%.2f", v);
            } else {
                return String.format("%.2f", goodPrice);
            }
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public float getGoodsPrice() {
            return goodsPrice;
        }

        /**
         * Formats goodsPrice divided by 100 with two decimals, so 1990 gives "19.90", and zero
         * returns "0.00". Reads only goodsPrice, never goodPrice.
         */
        public String getGoodsPriceString() {
            if (goodsPrice != 0) {
                float v = goodsPrice / 100f;
                return String.format("%.2f", v);
            } else {
                return String.format("%.2f", goodsPrice);
            }

        }

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getId() {
            return id;
        }

        public String getInvId() {
            return invId;
        }

        public String getInvalidCycle() {
            return invalidCycle;
        }

        public String getOid() {
            return oid;
        }

        public String getOperMobile() {
            return operMobile;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPrivId() {
            return privId;
        }

        public String getPrivName() {
            return privName;
        }

        public float getPrivValue() {
            return privValue;
        }

        /**
         * Formats privValue the same way: 500 gives "5.00" and 0 gives "0.00". A negative value
         * keeps its sign, so -250 gives "-2.50".
         */
        public String getPrivValueString() {
            if (privValue != 0) {
                float v = privValue / 100f;
                return String.format("%.2f", v);
            } else {
                return String.format("%.2f", privValue);
            }
        }

        public String getProdId() {
            return prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public String getRegion() {
            return region;
        }

        public String getSaleId() {
            return saleId;
        }

        public long getSaleTime() {
            return saleTime;
        }

        public String getServNumber() {
            return servNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * Returns the label for the status code and falls back to the raw status for any value the
         * switch does not list. A code of "7" comes back as "7", and a null or empty status is
         * returned unchanged as null or empty.
         */
        public String getStatusString() {
            // The guard keeps null out of the string switch, which would otherwise throw a
            // NullPointerException.
            if (!TextUtils.isEmpty(status)) {
                // Maps the status code to the action label shown for the record
                switch (status) {
                    // Codes map as follows: "1" gives the refresh label, "2" and "-3" give the
                    // cancel-application label, and "4" and "-1" give the reapply label.
                    case "1":
                        return "刷新";
                    case "2":
                    case "-3":
                        return "取消申请";
                    case "4":
                    case "-1":
                        return "重申请";
                    case "0":
                    case "3":
                    case "-2":
                        // These three codes return an empty string, meaning no action label, which
                        // differs from the raw-code fallback below.
                        return "";
                }

            }

            // Reached for an empty or null status and for any code outside the cases above.
            return status;
        }

        public String getSubsId() {
            return subsId;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public String getUserType() {
            return userType;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBonusAmt(float bonusAmt) {
            this.bonusAmt = bonusAmt;
        }

        public void setBonusMonth(String bonusMonth) {
            this.bonusMonth = bonusMonth;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateOperId(String createOperId) {
            this.createOperId = createOperId;
        }

        public void setCreateOrgId(String createOrgId) {
            this.createOrgId = createOrgId;
        }

        public void setCreateOrgIdName(String createOrgIdName) {
            this.createOrgIdName = createOrgIdName;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setCrmId(String crmId) {
            this.crmId = crmId;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setGoodPrice(float goodPrice) {
            this.goodPrice = goodPrice;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(float goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsTypeId(String goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvId(String invId) {
            this.invId = invId;
        }

        public void setInvalidCycle(String invalidCycle) {
            this.invalidCycle = invalidCycle;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setOperMobile(String operMobile) {
            this.operMobile = operMobile;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPrivId(String privId) {
            this.privId = privId;
        }

        public void setPrivName(String privName) {
            this.privName = privName;
        }

        public void setPrivValue(float privValue) {
            this.privValue = privValue;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        public void setSaleTime(long saleTime) {
            this.saleTime = saleTime;
        }

        public void setServNumber(String servNumber) {
            this.servNumber = servNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
