/*
 * Exception for a failed API call, carrying either a given message or a Retrofit response's status
 * message.
 */
package com.huawei.nis.android.http.retrofit;

import retrofit2.Response;

/**
 * ApiException class
 */
public class ApiException extends Exception {

    public ApiException(int code, String message) {
        super(message);
    }

    public ApiException(Response response) {
        super(response.message());
    }
}
