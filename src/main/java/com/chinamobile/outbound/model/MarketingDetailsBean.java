/*
 * Holds one marketing detail entry with sortNo, businessName, id, marketActivityDescribe and type,
 * all Strings, behind plain getters and setters. It implements Serializable, and since every field
 * is a String, the whole object serializes with no further requirements.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

/**
 * 营销详情实体
 */
public class MarketingDetailsBean implements Serializable {

    /**
     * Text, not a number, so string ordering puts "10" before "2".
     */
    private String sortNo;
    private String businessName;
    private String id;
    private String marketActivityDescribe;
    private String type;

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMarketActivityDescribe() {
        return marketActivityDescribe;
    }

    public void setMarketActivityDescribe(String marketActivityDescribe) {
        this.marketActivityDescribe = marketActivityDescribe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
