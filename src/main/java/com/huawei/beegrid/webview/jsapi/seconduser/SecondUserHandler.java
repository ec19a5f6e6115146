package com.huawei.beegrid.webview.jsapi.seconduser;

import android.content.Context;
import android.support.annotation.Keep;

import j.d_2;

/**
 * 2ed 用户处理器类
 */
@Keep
public interface SecondUserHandler {

    /**
     * 通知业务系统获取2ed OpenId。
     * 参数请业务侧自行组织。
     */
    d_2<Object> getSecondUserInfo(Context context, String isToFileServer, final SecondUserListener secondUserListener);

    /**
     * 获取second用户openAPI 的token
     */
    d_2<Object> getSecondUserToken(Context context, String isToFileServer, final SecondUserListener secondUserListener);

}
