/*
 * Declares the two fixed-path upload endpoints FileUploader calls, one for files and one for
 * images, resolved against the Retrofit base URL. Each sends appId and auth as query parameters
 * with a multipart body and returns the raw ResponseBody for FileUploader to parse.
 */
package com.huawei.beegrid.fileserver;

import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface FileManageService {

    @POST("ado/file/api/v1/file/upload")
    retrofit2.Call<ResponseBody> uploadFile(@Query("appId") String appId, @Query("auth") boolean auth, @retrofit2.http.Body MultipartBody requestBody);

    @POST("ado/file/api/v1/image/upload")
    retrofit2.Call<ResponseBody> uploadImage(@Query("appId") String appId, @Query("auth") boolean auth, @retrofit2.http.Body MultipartBody requestBody);

}
