package com.huawei.beegrid.webview.jsapi.seconduser;

import android.content.Context;
import android.support.annotation.Keep;

import retrofit2.Call;

/**
 * 2ed 用户处理器类
 */
@Keep
public interface SecondUserHandler {

    /**
     * 通知业务系统获取2ed OpenId。
     * 参数请业务侧自行组织。
     */
    Call<Object> getSecondUserInfo(Context context, String isToFileServer, final SecondUserListener secondUserListener);

    /**
     * 获取second用户openAPI 的token
     */
    Call<Object> getSecondUserToken(Context context, String isToFileServer, final SecondUserListener secondUserListener);

}
