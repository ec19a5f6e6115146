/*
 * BaseRequestHB request with master, password, loginIp and resId in public fields.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/**
 * 登录验证请求体
 */

public class CheckAccountPwdReq extends BaseRequestHB {
    public String master;
    public String password;
    public String loginIp;
    public String resId;

    @Override
    public String toString() {
        // Masks the password with a fixed string so its value never shows in the output.
        return "CheckAccountPwdReq{" +
                "master='" + master + '\'' +
                ", password='******'" +
                ", loginIp='" + loginIp + '\'' +
                ", resId='" + resId + '\'' +
                '}';
    }
}
