/*
 * Request extending BaseRequestHB with a public versioncode, noted as required, and an optional
 * appid. toString prints both in single quotes, or as null when unset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class ObtaindiffpatchReq extends BaseRequestHB {

    /**
     * 必选 版本号
     */
    public String versioncode;

    /**
     * 可选 appid
     */
    public String appid;

    @Override
    public String toString() {
        return "ObtaindiffpatchReq{" +
                "versioncode='" + versioncode + '\'' +
                ", appid='" + appid + '\'' +
                '}';
    }
}
