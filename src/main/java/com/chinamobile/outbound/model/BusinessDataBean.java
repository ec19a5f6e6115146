package com.chinamobile.outbound.model;

import d.f.a.y.c_2;

public class BusinessDataBean extends VpbaseBean {
    @c_2("id")
    public String id;

    @c_2("orderNo")
    public String orderNo;

    @c_2("externalOrderNo")
    public String externalOrderNo;

    @c_2("businessType")
    public String businessType;

    @c_2("businessName")
    public String businessName;

    @c_2("businessCode")
    public String businessCode;

    /**
     * A primitive double, so commission reads 0.0 when never set and can never be null, unlike the
     * Long time fields.
     */
    @c_2("commission")
    public double commission;

    @c_2("foursOrgId")
    public String foursOrgId;

    @c_2("foursOrgName")
    public String foursOrgName;

    @c_2("threeOrgId")
    public String threeOrgId;

    @c_2("threeOrgName")
    public String threeOrgName;

    @c_2("twoOrgId")
    public String twoOrgId;

    @c_2("twoOrgName")
    public String twoOrgName;

    @c_2("orgId")
    public String orgId;
    @c_2("orgName")
    public String orgName;

    @c_2("operationId")
    public String operationId;

    @c_2("operatorMobile")
    public String operatorMobile;

    @c_2("operatorType")
    public String operatorType;

    @c_2("storeMasterMobile")
    public String storeMasterMobile;

    @c_2("storeMasterType")
    public String storeMasterType;

    @c_2("remarks")
    public String remarks;
    @c_2("payType")
    public String payType;

    @c_2("payStatus")
    public String payStatus;

    /**
     * orderAmount is a String while commission is a double, so the two need different handling
     * when compared or summed.
     */
    @c_2("orderAmount")
    public String orderAmount;

    @c_2("handleStatus")
    public String handleStatus;
    /**
     * Typed Object, so readers must check the runtime type before treating handleCount as a
     * number.
     */
    @c_2("handleCount")
    public Object handleCount;
    @c_2("handleMobile")
    public String handleMobile;
    /**
     * Boxed Long that is null when unset, so unboxing it without a check throws
     * NullPointerException.
     */
    @c_2("handleTime")
    public Long handleTime;

    @c_2("handleChannel")
    public String handleChannel;
    @c_2("createdTime")
    public Long createdTime;
    @c_2("createdBy")
    public String createdBy;
    @c_2("updatedTime")
    public Long updatedTime;
    @c_2("updatedBy")
    public String updatedBy;
    @c_2("deleted")
    public String deleted;
    @c_2("appId")
    public String appId;

    @c_2("businessId")
    public String businessId;
    @c_2("businessHistoryId")
    public String businessHistoryId;


}
