/*
 * BaseRequestHB request with appid, versioncode and a dtime timestamp, which toString prints
 * together.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;
import com.huawei.gdesoptype.framework.util.DateUtil;

public class AppSetupStatReq extends BaseRequestHB {
    public String appid;
    public String versioncode;
    /**
     * Stamped once when the object is built, not when it is sent, so a request held before sending
     * keeps the build time unless dtime is reassigned.
     */
    public String dtime = DateUtil.getCurrentDateTime();

    @Override
    public String toString() {
        return "AppSetupStatReq{" +
                "appid='" + appid + '\'' +
                ", versioncode='" + versioncode + '\'' +
                ", dtime='" + dtime + '\'' +
                '}';
    }
}
