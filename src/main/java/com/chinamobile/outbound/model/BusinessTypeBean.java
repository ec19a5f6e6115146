/*
 * Describes one filter option as public fields that Gson fills from JSON keys named in each
 * @SerializedName, which match the field names.
 */
package com.chinamobile.outbound.model;

import com.google.gson.annotations.SerializedName;

/**
 * 交易类型筛选项
 */
public class BusinessTypeBean extends VpbaseBean {
    @SerializedName("createdBy")
    public String createdBy;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("deleted")
    public String deleted;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * An int, so a JSON object without a type key leaves it at 0, and a non-numeric value makes
     * Gson's parse fail.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("updatedBy")
    public String updatedBy;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("value")
    public String value;
}
