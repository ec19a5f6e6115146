/*
 * Request extending BaseRequestHB with one public field, master, the service number. toString
 * prints it between single quotes, or as null when it is unset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class GetMAccBaseInfoReq extends BaseRequestHB{

    /**
     * 必选 服务号码
     */
    public String master;

    @Override
    public String toString() {
        return "GetMAccBaseInfoReq{" +
                "master='" + master + '\'' +
                '}';
    }
}
