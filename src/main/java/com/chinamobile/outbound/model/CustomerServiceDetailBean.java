/*
 * A Serializable holder of four independent text values with plain accessors and no defaults, so
 * each getter returns null until set.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CustomerServiceDetailBean implements Serializable {

    private String itemValue;
    private String itemLableName;
    /**
     * sort is text, so ordering by it with String.compareTo puts "10" before "2" unless a caller
     * parses it first.
     */
    private String sort;
    private String userProfileType;

    public String getItemValue() {
        return itemValue;
    }

    public String getItemLableName() {
        return itemLableName;
    }

    public String getSort() {
        return sort;
    }

    public String getUserProfileType() {
        return userProfileType;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setItemLableName(String itemLableName) {
        this.itemLableName = itemLableName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUserProfileType(String userProfileType) {
        this.userProfileType = userProfileType;
    }
}
