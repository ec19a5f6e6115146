package com.huawei.beegrid.webview;

import j.b0.w;

import okhttp3.ResponseBody;

public interface ResourceApi {
    @j.b0.f_2
    j.d_2<ResponseBody> get(@w String serviceName);
}
