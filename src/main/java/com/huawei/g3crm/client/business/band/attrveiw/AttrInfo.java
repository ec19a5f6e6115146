/*
 * Read access to one product attribute definition, plus a setter that replaces its default value.
 */
package com.huawei.g3crm.client.business.band.attrveiw;

/**
 * 产品属性数据结构
 */

public interface AttrInfo {

    String getAttrid();

    String getAttrname();

    String getAttrtype();

    String getValuescope();

    String getDefaultval();

    String getIsmust();

    String getIsshow();

    void setDefaultval(String defaultValue);

}
