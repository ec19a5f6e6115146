/*
 * Holds one count record in public fields set directly, with no accessors; count, message and id
 * take their JSON key names from Gson's @SerializedName, so the key callphone fills message, while
 * the other fields are left to Gson's naming policy.
 */
package com.chinamobile.outbound.model;

import com.google.gson.annotations.SerializedName;

public class OrderConut extends VpbaseBean {

    @SerializedName("count")
    public int count;

    @SerializedName("callphone")
    public String message;

    @SerializedName("id")
    public String id;
    public String allBusinessType;
    public String businessName;
    public String businessType;
    public String countTime;
    public String createdBy;
    public String createdTime;
    public String deleted;
    public String orgName;
    public String appId;
    public long commission;
    public String orgId;
    public String remarks;
    public int handleCount;
    public String threeOrgName;
    public String twoOrgName;
    public String timeType;
    public String updatedBy;
    public String updatedTime;
    public String userId;
    public String foursOrgName;
    public String userName;
    public String userType;
    public String avatar;
    /**
     * Typed Object, so their runtime type depends on what the parser builds.
     */
    public Object threeOrgId;
    public Object twoOrgId;
    public Object foursOrgId;
}
