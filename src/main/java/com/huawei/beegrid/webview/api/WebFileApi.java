package com.huawei.beegrid.webview.api;

import d.f.a.z.h_2;

import j.b0.f_2;
import j.b0.j_2;
import j.b0.n;
import j.b0.w;
import j.d_2;

import okhttp3.ResponseBody;

/**
 * 获取URL连接的文件的api
 */
public interface WebFileApi {

    /**
     * get获取，获取完整的url连接的文件
     */
    @f_2
    d_2<ResponseBody> getFileByUrl(@w String url);

    // 构建专用的参数
    @n
    d_2<ResponseBody> postFile(@w String url, @j_2 h_2<String, Object> params, @j.b0.a h_2<String, Object> body);

    /**
     * Like getFileByUrl, but it also takes a params map.
     */
    @f_2
    d_2<ResponseBody> getFile(@w String url, @j_2 h_2<String, Object> params);


}
