/*
 * Request carrying one region code for a layer map query.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryLayerMapReq  extends BaseRequestHB {

    public String region;

    /**
     * Prints only region, so a null region shows as region='null'.
     */
    @Override
    public String toString() {
        return "QryLayerMapReq{" +
                "region='" + region + '\'' +
                '}';
    }
}
