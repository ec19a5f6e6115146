/*
 * A single Retrofit POST whose path has no leading slash, so it resolves under the base URL's own
 * path; the reply arrives as a raw String.
 */
package com.chinamobile.outbound.remote;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface XsbSerarchServ {

    @POST("xsbSearch/searchXsbArticle")
    Observable<String> searchXsbArticle(@Body RequestBody groupUserCertLayout);
}
