/*
 * Request extending BaseRequestHB with one optional field, oldversion. toString prints it in
 * single quotes, or as null when it is unset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class GetmixserverparamReq extends BaseRequestHB {

    /**
     * 可选 历史版本号(作用：旧版本可获取近期新版本)
     */
    public String oldversion;

    @Override
    public String toString() {
        return "GetmixserverparamReq{" +
                "oldversion='" + oldversion + '\'' +
                '}';
    }
}
