/*
 * Holds the fields of a response entry as public strings: an id, a selected operator, the response
 * time and content, and the operator. toString prints them all in declaration order.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class OnLineRespondReq extends BaseRequestHB {
    public String oid;
    public String selectoperid;
    public String rsptime;
    public String rspcontent;
    public String operid;

    @Override
    public String toString() {
        return "OnLineRespondReq{" +
                "oid='" + oid + '\'' +
                ", selectoperid='" + selectoperid + '\'' +
                ", rsptime='" + rsptime + '\'' +
                ", rspcontent='" + rspcontent + '\'' +
                ", operid='" + operid + '\'' +
                '}';
    }
}
