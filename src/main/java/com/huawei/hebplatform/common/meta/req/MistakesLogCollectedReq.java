/*
 * Request extending BaseRequestHB with a required accname and an optional accessoryid, both
 * public. toString prints each in single quotes, or as null when unset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class MistakesLogCollectedReq extends BaseRequestHB{

    /**
     * 必选 系统号码
     */
    public String accname;

    /**
     * 可选 错误配件id
     */
    public String accessoryid;

    @Override
    public String toString() {
        return "MistakesLogCollectedReq{" +
                "accname='" + accname + '\'' +
                ", accessoryid='" + accessoryid + '\'' +
                '}';
    }
}
