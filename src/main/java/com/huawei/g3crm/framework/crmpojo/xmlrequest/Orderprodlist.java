/*
 * Describes one ordered product as public string fields that callers set directly, with no
 * accessors. prodid, starttime, endtime and privid start as empty strings while the other six
 * start as null, so an unset field reads back differently in the two groups.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

import java.io.Serializable;

public class Orderprodlist extends BaseRequestCrm implements Serializable {
    private static final long serialVersionUID = 1L;
    //    操作类型
    public String opertype;
    //    生效类型
    public String efftype;
    //    订购的产品id
    public String prodid = "";
    //    开始时间
    public String starttime = "";
    //    结束时间
    public String endtime = "";
    //    产品类型
    public String objtype;
    //    产品属性列表
    public String attrlist;
    //    权益产品
    public String privid = "";
    //    产品包
    public String prodpkg;
    //    不包含的产品ID
    public String notinpkg;
}
