/*
 * Carries one attached property as three public strings: a service id, an item id and that item's
 * value.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

import java.io.Serializable;

/**
 * 附属属性值
 */
public class OtherPropertyList extends BaseRequestCrm implements Serializable {

    public String serviceid;
    public String itemid;
    public String itemvalue;

}
