/*
 * Login request with public string fields that callers assign directly.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class UserLoginReq extends BaseRequestHB {

    public String master;
    public String loginip;
    public String loginipv6;
    public String smscode;
    public String ticket;
    public String startime;


    @Override
    public String toString() {
        // Lists master, loginip, loginipv6, smscode and ticket; startime is left out of this text.
        return "UserLoginReq{" +
                "master='" + master + '\'' +
                ", loginip='" + loginip + '\'' +
                ", loginipv6='" + loginipv6 + '\'' +
                ", smscode='" + smscode + '\'' +
                ", ticket='" + ticket + '\'' +
                '}';
    }
}
