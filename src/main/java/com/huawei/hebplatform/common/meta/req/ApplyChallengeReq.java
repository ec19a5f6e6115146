/*
 * BaseRequestHB request with the same credential and device fields as ApplyCertReq but no p10;
 * loginIpv6 and terminal start as empty strings.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class ApplyChallengeReq extends BaseRequestHB {

    public String master;
    public String password;
    public String loginIp;
    public String loginIpv6 = "";//暂时传空
    public String terminal = "";//暂时传空
    public String osVersion;
    public String imei;
    public String resId;

    @Override
    public String toString() {
        // Replaces the password with a fixed mask, so its value never appears in the output; null
        // fields print as 'null'.
        return "ApplyChallengeReq{" +
                "master='" + master + '\'' +
                ", password='******'" +
                ", loginIp='" + loginIp + '\'' +
                ", loginIpv6='" + loginIpv6 + '\'' +
                ", terminal='" + terminal + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", imei='" + imei + '\'' +
                ", resId='" + resId + '\'' +
                '}';
    }
}
