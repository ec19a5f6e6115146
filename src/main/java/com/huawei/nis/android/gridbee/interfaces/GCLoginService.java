package com.huawei.nis.android.gridbee.interfaces;

import f.b.q.b.f_2;

import j.b0.a;
import j.b0.n;

import java.util.Map;

public interface GCLoginService {
    /**
     * 通过 token 登录
     * @param map 参数
     * @return 认证结果
     */
    @n("iam/app/uc/app/token/login")
    f_2<Object> login(@a Map<String, String> map);

    /**
     * 通过刷新token刷新access token
     * @param refreshTokenReq 参数
     * @return 返回新的认证结果
     */
    @n("iam/app/uc/app/token/refresh")
    f_2<Object> refreshToken(@a Map<String, String> refreshTokenReq);
}
