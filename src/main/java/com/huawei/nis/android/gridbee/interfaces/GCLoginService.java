package com.huawei.nis.android.gridbee.interfaces;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

public interface GCLoginService {
    /**
     * 通过 token 登录
     * @param map 参数
     * @return 认证结果
     */
    @POST("iam/app/uc/app/token/login")
    Observable<Object> login(@Body Map<String, String> map);

    /**
     * 通过刷新token刷新access token
     * @param refreshTokenReq 参数
     * @return 返回新的认证结果
     */
    @POST("iam/app/uc/app/token/refresh")
    Observable<Object> refreshToken(@Body Map<String, String> refreshTokenReq);
}
