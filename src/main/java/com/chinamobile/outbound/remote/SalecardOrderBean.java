/*
 * Holds one order record on top of VpbaseBean as private String fields, with a getter and a setter
 * for each field. Values pass through unchanged in both directions, except that getPayStatus and
 * getPayType turn the stored code into a Chinese display label instead of returning it, so those
 * two never read back what was set. Every field stays null until it is set.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.model.VpbaseBean;

public class SalecardOrderBean extends VpbaseBean {
   /**
    * Every field is a String, amounts, counts, times and status codes included; nothing in this
    * class parses, converts or checks their format.
    */
   private String appId ;
   private String businessId ;//套餐编码;
   private String certAdDr ;//入网地址 ;
   private String externalOrderNo ;
   /**
    * Holds the raw status code; getPayStatus maps it to a label rather than returning it.
    */
   private String payStatus ;
   /**
    * Kept as text, as are prestoreAmount, consumeAmount and commission, so this class does no
    * arithmetic or rounding on any amount.
    */
   private String orderAmount ;
   private String businessCode ;
   private String prestoreAmount ;
   private String deviceNumber;
   private String businessName ;
   private String orderNo ;
   private String deviceType ;
   /**
    * Timestamps such as createdTime, updatedTime and handleTime are kept as whatever text is set,
    * with no format imposed.
    */
   private String createdTime ;
   private String consumeAmount ;
   private String createdBy ;
   private String terminalType ;
   private String commission ;
   /**
    * id, orderNo, mainOrderNo, externalOrderNo and transactionId are independent fields; no
    * accessor here derives one from another.
    */
   private String id;
   private String handleChannel ;
   private String shopId ;
   private String linkName ;
   private String updatedBy ;
   private String transactionId ;
   private String storeMasterType ;
   /**
    * A count held as text, so a caller that needs a number must parse it and handle null or
    * non-numeric values itself.
    */
   private String handleCount ;
   private String commissionExplain ;
   private String channelName ;
   private String operatorMobile ;
   private String businessHistoryId ;
   private String operatorRole ;
   private String mobileCityCode ;
   private String handleMobile ;
   private String businessHandleInfo ;
   private String channelCode ;
   private String idCard ;
   private String storeMasterMobile ;
   /**
    * Raw payment code; getPayType maps it to one of three labels instead of returning it.
    */
   private String payType ;
   private String linkPhone ;
   private String mainOrderNo ;
   private String effectType ;
   private String businessType ;
   private String handleTime ;
   private String shopOwnerId ;
   private String operationId ;
   private String linkAddress ;
   private String name ;
   private String updatedTime ;
   private String handleStatus ;
   private String orgId ;
   private String orgName ;
   private String firstOrgName ;
   private String twoOrgName ;
   private String threeOrgName ;
   private String fullOrgName ;
   private String firstOrgId ;
   private String twoOrgId ;
   private String threeOrgId ;


    public String getAppId() {
        return appId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessHandleInfo() {
        return businessHandleInfo;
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

    public String getCertAdDr() {
        return certAdDr;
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

    /**
     * Returns the raw code unchanged, unlike getPayStatus, so callers see the stored value rather
     * than a label.
     */
    public String getHandleStatus() {
        return handleStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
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

    public String getMainOrderNo() {
        return mainOrderNo;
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
     * Returns the amount text exactly as set, so "10.00" stays "10.00", and an unset field gives
     * null.
     */
    public String getOrderAmount() {
        return orderAmount;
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

    public String getPayStatus() {
        // The initial "成功" is always overwritten by one of the branches below, so the result
        // depends only on payStatus.
        String status = "成功";
        // Only the exact string "2" gives "成功" (success); "02", " 2", null or any other code gives
        // "失败" (failure), and calling equals on the literal means a null field never throws.
        if ("2".equals(payStatus)) {
            status = "成功";
        }else {
            status = "失败";
        }
        return status;
    }

    public String getPayType() {
       // As in getPayStatus, the starting value is always replaced by one of the branches.
       String type = "支付宝";
       // "1" maps to "支付宝", "2" to "微信", and any other value, including null or an empty string,
       // falls through to "银行卡" (bank card), so an unknown code reads as a bank-card payment.
       if("1".equals(payType)){
           type = "支付宝";
       }else if ("2".equals(payType)){
           type = "微信";
       }else {
           type = "银行卡";
       }
        return type;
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

    public String getTransactionId() {
        return transactionId;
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
     * These fields come after the getters that read them, but Java resolves fields by name
     * regardless of their place in the class, and each one has its own getter and setter like the
     * rest.
     */
    private String mobileCityName ;
    private String operatorImg ;
    private String operatorName ;
    private String operatorType ;
    private String remarks ;

    /**
     * deleted is a String rather than a boolean, so whatever text arrives is kept, and getDeleted
     * returns it unchanged.
     */
    private String deleted ;

    /**
     * Setters store the value as given, with no trimming, null check or validation; only
     * getPayStatus and getPayType translate on read.
     */
    public void setAppId( String appId ) {
        this.appId = appId;
    }

    public void setBusinessCode( String businessCode ) {
        this.businessCode = businessCode;
    }

    public void setBusinessHandleInfo( String businessHandleInfo ) {
        this.businessHandleInfo = businessHandleInfo;
    }

    public void setBusinessHistoryId( String businessHistoryId ) {
        this.businessHistoryId = businessHistoryId;
    }

    public void setBusinessId( String businessId ) {
        this.businessId = businessId;
    }

    public void setBusinessName( String businessName ) {
        this.businessName = businessName;
    }

    public void setBusinessType( String businessType ) {
        this.businessType = businessType;
    }

    public void setCertAdDr( String certAdDr ) {
        this.certAdDr = certAdDr;
    }

    public void setChannelCode( String channelCode ) {
        this.channelCode = channelCode;
    }

    public void setChannelName( String channelName ) {
        this.channelName = channelName;
    }

    public void setCommission( String commission ) {
        this.commission = commission;
    }

    public void setCommissionExplain( String commissionExplain ) {
        this.commissionExplain = commissionExplain;
    }

    public void setConsumeAmount( String consumeAmount ) {
        this.consumeAmount = consumeAmount;
    }

    public void setCreatedBy( String createdBy ) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime( String createdTime ) {
        this.createdTime = createdTime;
    }

    public void setDeleted( String deleted ) {
        this.deleted = deleted;
    }

    public void setDeviceNumber( String deviceNumber ) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceType( String deviceType ) {
        this.deviceType = deviceType;
    }

    public void setEffectType( String effectType ) {
        this.effectType = effectType;
    }

    public void setExternalOrderNo( String externalOrderNo ) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setFirstOrgId( String firstOrgId ) {
        this.firstOrgId = firstOrgId;
    }

    public void setFirstOrgName( String firstOrgName ) {
        this.firstOrgName = firstOrgName;
    }

    public void setFullOrgName( String fullOrgName ) {
        this.fullOrgName = fullOrgName;
    }

    public void setHandleChannel( String handleChannel ) {
        this.handleChannel = handleChannel;
    }

    public void setHandleCount( String handleCount ) {
        this.handleCount = handleCount;
    }

    public void setHandleMobile( String handleMobile ) {
        this.handleMobile = handleMobile;
    }

    public void setHandleStatus( String handleStatus ) {
        this.handleStatus = handleStatus;
    }

    public void setHandleTime( String handleTime ) {
        this.handleTime = handleTime;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setIdCard( String idCard ) {
        this.idCard = idCard;
    }

    public void setLinkAddress( String linkAddress ) {
        this.linkAddress = linkAddress;
    }

    public void setLinkName( String linkName ) {
        this.linkName = linkName;
    }

    public void setLinkPhone( String linkPhone ) {
        this.linkPhone = linkPhone;
    }

    public void setMainOrderNo( String mainOrderNo ) {
        this.mainOrderNo = mainOrderNo;
    }

    public void setMobileCityCode( String mobileCityCode ) {
        this.mobileCityCode = mobileCityCode;
    }

    public void setMobileCityName( String mobileCityName ) {
        this.mobileCityName = mobileCityName;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setOperationId( String operationId ) {
        this.operationId = operationId;
    }

    public void setOperatorImg( String operatorImg ) {
        this.operatorImg = operatorImg;
    }

    public void setOperatorMobile( String operatorMobile ) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName( String operatorName ) {
        this.operatorName = operatorName;
    }

    public void setOperatorRole( String operatorRole ) {
        this.operatorRole = operatorRole;
    }

    public void setOperatorType( String operatorType ) {
        this.operatorType = operatorType;
    }

    public void setOrderAmount( String orderAmount ) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo( String orderNo ) {
        this.orderNo = orderNo;
    }

    public void setOrgId( String orgId ) {
        this.orgId = orgId;
    }

    public void setOrgName( String orgName ) {
        this.orgName = orgName;
    }

    /**
     * Stores the raw code, while a later getPayStatus returns a label; copying with
     * setPayStatus(getPayStatus()) turns "2" into "成功", which then reads back as "失败".
     */
    public void setPayStatus( String payStatus ) {
        this.payStatus = payStatus;
    }

    /**
     * Has the same asymmetry: setPayType(getPayType()) turns "2" into "微信", which then reads back
     * as "银行卡".
     */
    public void setPayType( String payType ) {
        this.payType = payType;
    }

    public void setPrestoreAmount( String prestoreAmount ) {
        this.prestoreAmount = prestoreAmount;
    }

    public void setRemarks( String remarks ) {
        this.remarks = remarks;
    }

    public void setShopId( String shopId ) {
        this.shopId = shopId;
    }

    public void setShopOwnerId( String shopOwnerId ) {
        this.shopOwnerId = shopOwnerId;
    }

    public void setStoreMasterMobile( String storeMasterMobile ) {
        this.storeMasterMobile = storeMasterMobile;
    }

    public void setStoreMasterType( String storeMasterType ) {
        this.storeMasterType = storeMasterType;
    }

    public void setTerminalType( String terminalType ) {
        this.terminalType = terminalType;
    }

    public void setThreeOrgId( String threeOrgId ) {
        this.threeOrgId = threeOrgId;
    }

    public void setThreeOrgName( String threeOrgName ) {
        this.threeOrgName = threeOrgName;
    }

    public void setTransactionId( String transactionId ) {
        this.transactionId = transactionId;
    }

    public void setTwoOrgId( String twoOrgId ) {
        this.twoOrgId = twoOrgId;
    }

    public void setTwoOrgName( String twoOrgName ) {
        this.twoOrgName = twoOrgName;
    }

    public void setUpdatedBy( String updatedBy ) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime( String updatedTime ) {
        this.updatedTime = updatedTime;
    }
}
