package com.huawei.beegrid.fileserver;

import j.b0.j_2;
import j.b0.n;
import j.b0.t;
import j.b0.w;

import java.util.Map;

import okhttp3.MultipartBody;

public interface FileCustomService {
    /**
     * Called by FileCustomHandler only when params is non-null.
     */
    @n
    j.d_2<Map<String, Object>> uploadFileWithParams(@w String url, @j_2 Map<String,String> headers, @t Map<String,String> params, @j.b0.a MultipartBody body);

    @n
    j.d_2<Map<String, Object>> uploadFile(@w String url, @j_2 Map<String,String> headers, @j.b0.a MultipartBody body);
}
