/*
 * Holds one order record, with a nested BusinessHandleInfoBean for handling details, through a
 * getter and setter per field. Two getters change the stored value on the way out: getOrderAmount
 * parses the stored string and divides it by 100, and BusinessHandleInfoBean.getInstalledDate cuts
 * the value to its first ten characters. The other getters return what was stored. The
 * businessHandleInfo string and the businessHandleInfoBean object are separate fields, and setting
 * one leaves the other as it was, so code that needs the nested details must fill the bean itself.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * Ids, user references, times and status codes are primitive long or int, so a missing value reads
 * as 0. The Object-typed fields may come back null and need a type check before a cast.
 */
public class BroadbandOrderBean extends VpbaseBean {


    private String appId;
    private String businessCode;
    /**
     * Raw string form of the handling details; no method here converts it into
     * businessHandleInfoBean.
     */
    private String businessHandleInfo;
    /**
     * Null until setBusinessHandleInfoBean is called.
     */
    private BusinessHandleInfoBean businessHandleInfoBean;
    private long businessId;
    private String businessName;
    private String businessOrder;
    private String businessType;
    private long createdBy;
    private long createdTime;
    private int deleted;
    private String externalOrderNo;
    private Object field01;
    private Object field01X;
    private Object field02;
    private Object field02X;
    private Object field03;
    private String field03X;
    private String handleChannel;
    private String handleMobile;
    private int handleStatus;
    private long handleTime;
    private long id;
    private Object latitude;
    private Object longitude;
    private String operationId;
    private String operatorId;
    private String operatorMobile;
    private String operatorName;
    private String operatorNumber;
    private String operatorType;
    /**
     * Kept as text even though getOrderAmount returns a double; setOrderAmount stores the text
     * unchanged.
     */
    private String orderAmount;
    private String orderNo;
    private Object orgIds;
    private Object orgNames;
    private String payId;
    private String payOrderNo;
    private Object payOrderPlatform;
    private int payStatus;
    /**
     * payType and payTypeX are separate fields with different types, each with its own getter and
     * setter; neither is derived from the other.
     */
    private Object payType;
    private int payTypeX;
    private String remarks;
    private String telNum;
    private String treePath;
    private long updatedBy;
    private long updatedTime;

    public String getAppId() {
        return appId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessHandleInfo() {
        return businessHandleInfo;
    }

    public BusinessHandleInfoBean getBusinessHandleInfoBean() {
        return businessHandleInfoBean;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessOrder() {
        return businessOrder;
    }

    public String getBusinessType() {
        return businessType;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public Object getField01() {
        return field01;
    }

    public Object getField01X() {
        return field01X;
    }

    public Object getField02() {
        return field02;
    }

    public Object getField02X() {
        return field02X;
    }

    public Object getField03() {
        return field03;
    }

    public String getField03X() {
        return field03X;
    }

    public String getHandleChannel() {
        return handleChannel;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    /**
     * A long here, while BusinessHandleInfoBean keeps its own handleTime as a String; the two
     * values are not linked.
     */
    public long getHandleTime() {
        return handleTime;
    }

    public long getId() {
        return id;
    }

    public Object getLatitude() {
        return latitude;
    }

    public Object getLongitude() {
        return longitude;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorNumber() {
        return operatorNumber;
    }

    public String getOperatorType() {
        return operatorType;
    }

    // the amount is stored in cents
    public double getOrderAmount() {
        // A null or empty string skips parsing and yields 0, so an order with no amount reads the
        // same as a zero amount.
        if (!TextUtils.isEmpty(orderAmount)) {
            // Dividing by 100 gives the display value, so "1999" becomes 19.99 and "5" becomes
            // 0.05. A non-numeric string makes Double.parseDouble throw NumberFormatException,
            // which is not caught here. The result is a double, so it should be formatted before
            // display.
            return Double.parseDouble(orderAmount) / 100;
        }
        return 0;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Object getOrgIds() {
        return orgIds;
    }

    public Object getOrgNames() {
        return orgNames;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Object getPayOrderPlatform() {
        return payOrderPlatform;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public Object getPayType() {
        return payType;
    }

    public int getPayTypeX() {
        return payTypeX;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getTreePath() {
        return treePath;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Changing the raw string does not refresh businessHandleInfoBean; keep the two in step if
     * both are read.
     */
    public void setBusinessHandleInfo(String businessHandleInfo) {
        this.businessHandleInfo = businessHandleInfo;
    }

    public void setBusinessHandleInfoBean(BusinessHandleInfoBean businessHandleInfoBean) {
        this.businessHandleInfoBean = businessHandleInfoBean;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessOrder(String businessOrder) {
        this.businessOrder = businessOrder;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setField01(Object field01) {
        this.field01 = field01;
    }

    public void setField01X(Object field01X) {
        this.field01X = field01X;
    }

    public void setField02(Object field02) {
        this.field02 = field02;
    }

    public void setField02X(Object field02X) {
        this.field02X = field02X;
    }

    public void setField03(Object field03) {
        this.field03 = field03;
    }

    public void setField03X(String field03X) {
        this.field03X = field03X;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * Stores the raw text; its format is only checked later, when getOrderAmount parses it.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgIds(Object orgIds) {
        this.orgIds = orgIds;
    }

    public void setOrgNames(Object orgNames) {
        this.orgNames = orgNames;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayOrderPlatform(Object payOrderPlatform) {
        this.payOrderPlatform = payOrderPlatform;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public void setPayTypeX(int payTypeX) {
        this.payTypeX = payTypeX;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Static nested holder for the handling details; it can be built on its own and attached with
     * setBusinessHandleInfoBean.
     */
    public static class BusinessHandleInfoBean {

        private String businessName;
        private Object effectType;
        private String handleMobile;
        /**
         * Stored and returned as text, with no shortening, unlike installedDate, whose getter
         * trims it.
         */
        private String handleTime;
        private String installedAddress;
        private String installedDate;
        private String relationName;
        private String relationPhone;
        private Object remarks;
        private Object selectedNum;

        public String getBusinessName() {
            return businessName;
        }

        public Object getEffectType() {
            return effectType;
        }

        public String getHandleMobile() {
            return handleMobile;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public String getInstalledAddress() {
            return installedAddress;
        }

        // keeps only the date part (yyyy-MM-dd)
        public String getInstalledDate() {
            // Only values longer than 10 characters are cut. The emptiness check runs first so
            // that length() is never called on null.
            if (!TextUtils.isEmpty(installedDate) && installedDate.length() > 10) {
                // Keeps characters 0 to 9 only, so a 19-character value with a time after a space
                // comes back as its first 10 characters, with the time dropped.
                return installedDate.substring(0, 10);
            }
            // Null, empty and values of 10 or fewer characters come back unchanged, so null stays
            // null here rather than becoming an empty string.
            return installedDate;
        }

        public String getRelationName() {
            return relationName;
        }

        public String getRelationPhone() {
            return relationPhone;
        }

        public Object getRemarks() {
            return remarks;
        }

        /**
         * Typed Object, like remarks and effectType, so callers must check the runtime type before
         * casting.
         */
        public Object getSelectedNum() {
            return selectedNum;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setEffectType(Object effectType) {
            this.effectType = effectType;
        }

        public void setHandleMobile(String handleMobile) {
            this.handleMobile = handleMobile;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public void setInstalledAddress(String installedAddress) {
            this.installedAddress = installedAddress;
        }

        /**
         * Stores the full value; the shortening happens only on read, so the stored string keeps
         * any time part.
         */
        public void setInstalledDate(String installedDate) {
            this.installedDate = installedDate;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public void setRelationPhone(String relationPhone) {
            this.relationPhone = relationPhone;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setSelectedNum(Object selectedNum) {
            this.selectedNum = selectedNum;
        }
    }
}
