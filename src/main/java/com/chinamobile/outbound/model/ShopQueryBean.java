/*
 * Describes the shop record returned when a user's shop is queried, filled by Gson from JSON. Each
 * @SerializedName key equals its field name, and the fields are public with no accessors, so
 * callers read them directly. Keys missing from the JSON leave their String field null and leave
 * isAllowContact at 0.
 */
package com.chinamobile.outbound.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description :  查询用户的店铺返回值
 */

public class ShopQueryBean extends VpbaseBean {


    /**
     * The annotation fixes the JSON key, so renaming a Java field here does not change which key
     * is parsed.
     */
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "shopUrl")
    public String shopUrl;
    @SerializedName(value = "background")
    public String background;
    @SerializedName(value = "createdTime")
    public String createdTime;
    @SerializedName(value = "updatedBy")
    public String updatedBy;
    @SerializedName(value = "isOfficial")//是否官方店的标识
    public String isOfficial;
    @SerializedName(value = "appId")
    public String appId;//微信appId
    @SerializedName(value = "districtCode")
    public String districtCode;
    @SerializedName(value = "name")
    public String name;
    /**
     * Kept as a string, like longitude, so it must be parsed before numeric use, and it is null
     * when absent.
     */
    @SerializedName(value = "latitude")
    public String latitude;
    @SerializedName(value = "orgId")
    public String orgId;
    /**
     * A deletion flag held as text, not as a boolean.
     */
    @SerializedName(value = "deleted")
    public String deleted;
    @SerializedName(value = "cityCode")
    public String cityCode;
    @SerializedName(value = "phoneNumber")
    public String phoneNumber;
    @SerializedName(value = "shopNotice")
    public String shopNotice;
    @SerializedName(value = "provinceCode")
    public String provinceCode;
    @SerializedName(value = "businessAddress")
    public String businessAddress;
    @SerializedName(value = "longitude")
    public String longitude;
    @SerializedName(value = "carriage")
    public String carriage;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "wechat")
    public String wechat;
    @SerializedName(value = "logo")
    public String logo;
    @SerializedName(value = "shopkeeper")
    public String shopkeeper;
    @SerializedName(value = "updatedTime")
    public String updatedTime;
    @SerializedName(value = "id")
    public String id;
    /**
     * The only int field: Gson has to read a number here, a value it cannot read as one fails the
     * parse, and a missing key leaves 0.
     */
    @SerializedName(value = "isAllowContact")
    public int isAllowContact;//是否允许粉丝交谈
    @SerializedName(value = "createdBy")
    public String createdBy;
    @SerializedName(value = "status")
    public String status;
}
