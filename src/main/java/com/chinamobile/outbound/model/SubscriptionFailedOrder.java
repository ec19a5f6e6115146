/*
 * Record of one failed business instantiation, with its org hierarchy, operator, device, customer,
 * payment, store and audit fields, nearly all carried as strings and returned by getters as set.
 * Only getIspush and getOrderAmount substitute an empty string. The handling details exist twice,
 * as the raw businessHandleInfo string and as the nested BusinessHandleInfoBean, and no method
 * here keeps the two in step.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

/**
 * 业务实例化失败
 */

public class SubscriptionFailedOrder extends VpbaseBean {


    /**
     * Identifiers are kept as strings and are never parsed as numbers anywhere in this class.
     */
    private String id;//	id
    private String orgId;//	当前执行部门id	string
    private String orgName;//	当前执行部门	string
    /**
     * The org hierarchy is flattened into three id/name pairs plus fullOrgName; nothing here
     * derives fullOrgName from the level names, so each must be set on its own.
     */
    private String firstOrgId;//	一级部门id
    private String firstOrgName;//	一级部门	string
    private String twoOrgId;    //	二级部门id  string
    private String twoOrgName;    //	二级部门   string
    private String threeOrgId;    //	三级部门id  string
    private String threeOrgName;    //	三级部门   string
    private String fullOrgName;//	完整的部门名称	string
    private String operationId;    //	操作id	string
    private String appId;    //	应用id	string
    private String operatorName;   //	操作人	string
    private String operatorImg;   //	操作人头像
    private String businessHistoryId;    //	业务操作日志id	string
    /**
     * handleTime is the one timestamp kept as a primitive long, so an unset value reads as 0;
     * createdTime, updatedTime, payCallbakcTime and notifyTime stay strings and read as null.
     */
    private long handleTime;    //	操作事件	timestamp
    private String handleChannel;    //	操作渠道	string
    private String operatorType;    //	操作人类型	string
    /**
     * operatorMobile holds the operator's account while handleMobile holds the number being
     * handled; they are separate fields and may differ.
     */
    private String operatorMobile;    //	操作人账号	string
    private String operatorRole;    //	操作角色	string
    /**
     * handleStatus is plain text to this class; no getter maps it to an enum or checks allowed
     * values.
     */
    private String handleStatus;    //	操作状态	string
    private String deviceType;    //	设备类型	string
    private String deviceNumber;    //	设备唯一标识	string
    private String handleMobile;    //	办理号码	string
    /**
     * Structured form of the handling info, independent of businessHandleInfo below, so setting
     * one leaves the other untouched.
     */
    private BusinessHandleInfoBean mHandleInfoBean;//实名制办理信息
    private String businessHandleInfo;    //	实名制办理信息	string
    private String idCard;    //	证件号码	string
    private String name;    //	客户名称	string
    /**
     * Money amounts are strings, so their format and precision are whatever the caller supplied;
     * no arithmetic is done on them here.
     */
    private String consumeAmount;    //	消费金额	string
    private String prestoreAmount;    //	预存金额	string
    private String channelCode;    //	渠道编码	string
    /**
     * handleCount is a string too, so using it as a count means parsing it in the caller.
     */
    private String handleCount;    //	办理台账	string
    private String externalOrderNo;    //	外部单号	string
    private String orderNo;    //	单号	string
    /**
     * sim, iccid and imsi are kept as strings, so leading zeros and long digit runs survive
     * without numeric overflow.
     */
    private String sim;    //	sim	string
    private String iccid;    //	iccid	string
    private String businessCode;    //	业务编码	string
    private String effectType;    //	生效方式	string
    private String businessId;    //	业务id	string
    private String orderAmount;    //	订单金额	string
    private String imsi;    //	imsi	string
    private String payStatus;    //	支付状态	string
    /**
     * payType and payStatus are independent strings; nothing here ties a status to a type.
     */
    private String payType;    //	支付业务标准编码	string
    private String channelName;    //	渠道名称	string

    /**
     * City name and code are separate fields; nothing here checks that they refer to the same
     * city.
     */
    private String mobileCityName;   //	号码归属地市名称
    private String mobileCityCode;   //	号码归属地市代码
    private String createdBy;    //	创建人	string
    private String createdTime;    //	创建时间	timestamp
    private String updatedBy;    //	更新人	string
    private String updatedTime;    //	更新时间	timestamp
    /**
     * deleted is a string flag, not a boolean, so its values are whatever the sender uses.
     */
    private String deleted;    //	删除标识	string
    private String payCallbakcTime;    //	支付成功回调时间	string
    private String notifyTime;    //	通知接口入库时间	string
    /**
     * storeMasterMobile, storeMasterType and shopOwnerId are separate strings, so a record may
     * carry any subset of them.
     */
    private String storeMasterMobile;    //	当前门店店主账号       string
    private String shopId;    //	当前门店id	string
    private String storeMasterType;    //	当前店主身份	string
    private String commission;    //	佣金（元）	string
    private String commissionExplain;    //	佣金说明	string
    private String shopOwnerId;    //	当前门店店主id	string
    private String businessName;          //编码名称
    /**
     * linkAddress, linkName and linkPhone form a contact block with no defaults; each getter
     * returns null until set.
     */
    private String linkAddress;
    private String linkName;
    private String linkPhone;
    private String remarks;      //备注
    private String businessType;//业务类型 BIZ-业务实例化 ORD-订单
    private String terminalType;

    /**
     * Read through getIspush, which folds both null and empty into an empty string.
     */
    private String isPush;//是否已经推送 01 已经推送


    /**
     * Getters are listed alphabetically rather than in field order, so look a field up by name;
     * each returns the field as stored apart from the two empty-string cases further down.
     */
    public String getAppId() {
        return appId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * Returns the raw string form; getBusinessHandleInfoBean gives the structured fields, which
     * may be null even when this is set, since the two are set separately.
     */
    public String getBusinessHandleInfo() {
        return businessHandleInfo;
    }

    /**
     * Returns the nested bean, or null if setBusinessHandleInfoBean was never called, so callers
     * must null-check before reading its fields.
     */
    public BusinessHandleInfoBean getBusinessHandleInfoBean() {
        return mHandleInfoBean;
    }

    public String getBusinessHistoryId() {
        return businessHistoryId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionExplain() {
        return commissionExplain;
    }

    public String getConsumeAmount() {
        return consumeAmount;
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

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEffectType() {
        return effectType;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getFirstOrgId() {
        return firstOrgId;
    }

    public String getFirstOrgName() {
        return firstOrgName;
    }

    public String getFullOrgName() {
        return fullOrgName;
    }

    public String getHandleChannel() {
        return handleChannel;
    }

    public String getHandleCount() {
        return handleCount;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public String getIccid() {
        return iccid;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImsi() {
        return imsi;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this never returns null: a null field gives
     * "", and "01" comes back as "01".
     */
    public String getIspush() {
        return TextUtils.isEmpty(isPush) ? "" : isPush;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getMobileCityCode() {
        return mobileCityCode;
    }

    public String getMobileCityName() {
        return mobileCityName;
    }

    public String getName() {
        return name;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperatorImg() {
        return operatorImg;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorRole() {
        return operatorRole;
    }

    public String getOperatorType() {
        return operatorType;
    }

    /**
     * Only null is replaced: an empty string stays empty and any other text, e.g. "12.50", is
     * returned untouched with no numeric check.
     */
    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayCallbakcTime() {
        return payCallbakcTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrestoreAmount() {
        return prestoreAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopOwnerId() {
        return shopOwnerId;
    }

    public String getSim() {
        return sim;
    }

    public String getStoreMasterMobile() {
        return storeMasterMobile;
    }

    public String getStoreMasterType() {
        return storeMasterType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getThreeOrgId() {
        return threeOrgId;
    }

    public String getThreeOrgName() {
        return threeOrgName;
    }

    public String getTwoOrgId() {
        return twoOrgId;
    }

    public String getTwoOrgName() {
        return twoOrgName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Setters follow the same alphabetical order and assign the argument directly, with no
     * trimming or null check.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Leaves mHandleInfoBean alone; a caller that updates the string must also update the bean if
     * both are read later.
     */
    public void setBusinessHandleInfo(String businessHandleInfo) {
        this.businessHandleInfo = businessHandleInfo;
    }

    /**
     * Stores the reference itself, so later changes to the passed bean show up through
     * getBusinessHandleInfoBean.
     */
    public void setBusinessHandleInfoBean(BusinessHandleInfoBean handleInfoBean) {
        mHandleInfoBean = handleInfoBean;
    }

    public void setBusinessHistoryId(String businessHistoryId) {
        this.businessHistoryId = businessHistoryId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionExplain(String commissionExplain) {
        this.commissionExplain = commissionExplain;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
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

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setFirstOrgId(String firstOrgId) {
        this.firstOrgId = firstOrgId;
    }

    public void setFirstOrgName(String firstOrgName) {
        this.firstOrgName = firstOrgName;
    }

    public void setFullOrgName(String fullOrgName) {
        this.fullOrgName = fullOrgName;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    public void setHandleCount(String handleCount) {
        this.handleCount = handleCount;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    /**
     * Takes a primitive long, so the only way back to the unset state is passing 0.
     */
    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * The parameter name differs in case from the field, so the assignment needs no this prefix;
     * null and empty are both stored as given and later read back as empty by getIspush.
     */
    public void setIspush(String ispush) {
        isPush = ispush;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMobileCityCode(String mobileCityCode) {
        this.mobileCityCode = mobileCityCode;
    }

    public void setMobileCityName(String mobileCityName) {
        this.mobileCityName = mobileCityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperatorImg(String operatorImg) {
        this.operatorImg = operatorImg;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * Stores null as given; the empty-string default happens only when reading through
     * getOrderAmount.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPayCallbakcTime(String payCallbakcTime) {
        this.payCallbakcTime = payCallbakcTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrestoreAmount(String prestoreAmount) {
        this.prestoreAmount = prestoreAmount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopOwnerId(String shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setStoreMasterMobile(String storeMasterMobile) {
        this.storeMasterMobile = storeMasterMobile;
    }

    public void setStoreMasterType(String storeMasterType) {
        this.storeMasterType = storeMasterType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setThreeOrgId(String threeOrgId) {
        this.threeOrgId = threeOrgId;
    }

    public void setThreeOrgName(String threeOrgName) {
        this.threeOrgName = threeOrgName;
    }

    /**
     * Org setters change one level at a time; setting twoOrgId does not clear twoOrgName or the
     * third level, so moving a record to another department means setting every related field.
     */
    public void setTwoOrgId(String twoOrgId) {
        this.twoOrgId = twoOrgId;
    }

    public void setTwoOrgName(String twoOrgName) {
        this.twoOrgName = twoOrgName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }


    /**
     * Static nested class, so it can be created without an outer SubscriptionFailedOrder; it
     * groups three sets of handling details, the plain cert fields, the user fields and the
     * delegate fields, each with a cert id, a cuStName value and a certAdDr value, plus certType
     * for the first set and a phone for the other two.
     */
    public static class BusinessHandleInfoBean {
        /**
         * All twelve fields are strings with no defaults, so any getter here can return null.
         */
        private String userCertId;
        private String userPhone;
        /**
         * certType is the only field with no user or delegate counterpart.
         */
        private String certId;
        private String certType;
        private String certAdDr;
        private String delegateCertId;
        private String cuStName;
        private String delegatePhone;
        private String userCuStName;
        private String userCertAdDr;
        private String delegateCertAdDr;
        private String delegateCuStName;

        /**
         * Getter and setter names keep the mixed case of the fields, e.g. getCertAdDr and
         * getCuStName, so any code matching these properties by name must use that exact spelling.
         */
        public String getCertAdDr() {
            return certAdDr;
        }

        public String getCertId() {
            return certId;
        }

        public String getCertType() {
            return certType;
        }

        public String getCuStName() {
            return cuStName;
        }

        public String getDelegateCertAdDr() {
            return delegateCertAdDr;
        }

        public String getDelegateCertId() {
            return delegateCertId;
        }

        public String getDelegateCuStName() {
            return delegateCuStName;
        }

        public String getDelegatePhone() {
            return delegatePhone;
        }

        public String getUserCertAdDr() {
            return userCertAdDr;
        }

        public String getUserCertId() {
            return userCertId;
        }

        public String getUserCuStName() {
            return userCuStName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setCertAdDr(String certAdDr) {
            this.certAdDr = certAdDr;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public void setCuStName(String cuStName) {
            this.cuStName = cuStName;
        }

        public void setDelegateCertAdDr(String delegateCertAdDr) {
            this.delegateCertAdDr = delegateCertAdDr;
        }

        public void setDelegateCertId(String delegateCertId) {
            this.delegateCertId = delegateCertId;
        }

        public void setDelegateCuStName(String delegateCuStName) {
            this.delegateCuStName = delegateCuStName;
        }

        public void setDelegatePhone(String delegatePhone) {
            this.delegatePhone = delegatePhone;
        }

        public void setUserCertAdDr(String userCertAdDr) {
            this.userCertAdDr = userCertAdDr;
        }

        public void setUserCertId(String userCertId) {
            this.userCertId = userCertId;
        }

        public void setUserCuStName(String userCuStName) {
            this.userCuStName = userCuStName;
        }

        /**
         * Setters are plain assignments with no validation, so a phone number or cert id is stored
         * in whatever format the caller passes.
         */
        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
