/*
 * Carries one business order record as public fields that Gson fills from JSON, each field bound
 * to the key named in its SerializedName annotation. There are no methods, so callers read and
 * write the fields directly, and no value is checked or converted on the way in.
 */
package com.chinamobile.outbound.model;

import com.google.gson.annotations.SerializedName;

public class BusinessDataBean extends VpbaseBean {
    /**
     * Each annotation repeats the field's own name, so renaming a Java field leaves its JSON key
     * unchanged.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("externalOrderNo")
    public String externalOrderNo;

    @SerializedName("businessType")
    public String businessType;

    @SerializedName("businessName")
    public String businessName;

    @SerializedName("businessCode")
    public String businessCode;

    /**
     * A primitive double, so a missing key leaves 0.0 rather than null, unlike the String and Long
     * fields.
     */
    @SerializedName("commission")
    public double commission;

    @SerializedName("foursOrgId")
    public String foursOrgId;

    @SerializedName("foursOrgName")
    public String foursOrgName;

    @SerializedName("threeOrgId")
    public String threeOrgId;

    @SerializedName("threeOrgName")
    public String threeOrgName;

    @SerializedName("twoOrgId")
    public String twoOrgId;

    @SerializedName("twoOrgName")
    public String twoOrgName;

    @SerializedName("orgId")
    public String orgId;
    @SerializedName("orgName")
    public String orgName;

    @SerializedName("operationId")
    public String operationId;

    @SerializedName("operatorMobile")
    public String operatorMobile;

    @SerializedName("operatorType")
    public String operatorType;

    @SerializedName("storeMasterMobile")
    public String storeMasterMobile;

    @SerializedName("storeMasterType")
    public String storeMasterType;

    @SerializedName("remarks")
    public String remarks;
    @SerializedName("payType")
    public String payType;

    @SerializedName("payStatus")
    public String payStatus;

    @SerializedName("orderAmount")
    public String orderAmount;

    @SerializedName("handleStatus")
    public String handleStatus;
    /**
     * Declared as Object, so Gson picks the type from the JSON: a number arrives as a Double and a
     * string as a String.
     */
    @SerializedName("handleCount")
    public Object handleCount;
    @SerializedName("handleMobile")
    public String handleMobile;
    /**
     * Boxed Long, so an absent time stays null, and unboxing it into a long then throws
     * NullPointerException.
     */
    @SerializedName("handleTime")
    public Long handleTime;

    @SerializedName("handleChannel")
    public String handleChannel;
    @SerializedName("createdTime")
    public Long createdTime;
    @SerializedName("createdBy")
    public String createdBy;
    @SerializedName("updatedTime")
    public Long updatedTime;
    @SerializedName("updatedBy")
    public String updatedBy;
    @SerializedName("deleted")
    public String deleted;
    @SerializedName("appId")
    public String appId;

    @SerializedName("businessId")
    public String businessId;
    @SerializedName("businessHistoryId")
    public String businessHistoryId;


}
