package com.huawei.beegrid.fileserver;

import j.b0.n;
import j.b0.s;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface FileManageService {

    /**
     * Both endpoints get the appId and auth flag FileUploader sends with each upload.
     */
    @n("ado/file/api/v1/file/upload")
    j.d_2<ResponseBody> uploadFile(@s("appId") String appId, @s("auth") boolean auth, @j.b0.a MultipartBody requestBody);

    @n("ado/file/api/v1/image/upload")
    j.d_2<ResponseBody> uploadImage(@s("appId") String appId, @s("auth") boolean auth, @j.b0.a MultipartBody requestBody);

}
