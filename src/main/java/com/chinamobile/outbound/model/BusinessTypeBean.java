package com.chinamobile.outbound.model;

import d.f.a.y.c_2;

/**
 * 交易类型筛选项
 */
public class BusinessTypeBean extends VpbaseBean {
    /**
     * Fields are public and have no accessors. type is an int and reads 0 if it was never set.
     */
    @c_2("createdBy")
    public String createdBy;
    @c_2("createdTime")
    public String createdTime;
    @c_2("deleted")
    public String deleted;
    @c_2("id")
    public String id;
    @c_2("name")
    public String name;
    @c_2("type")
    public int type;
    @c_2("updatedBy")
    public String updatedBy;
    @c_2("updatedTime")
    public String updatedTime;
    @c_2("value")
    public String value;
}
