/*
 * Request extending BaseRequestHB with one public resource id, appresid. toString prints it in
 * single quotes, or as null when it is unset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class GetResourceInfoReq extends BaseRequestHB{

    /**
     * 必选 资源ID
     */
    public String appresid;

    @Override
    public String toString() {
        return "GetResourceInfoReq{" +
                "appresid='" + appresid + '\'' +
                '}';
    }
}
