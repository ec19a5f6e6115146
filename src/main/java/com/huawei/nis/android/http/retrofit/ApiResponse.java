/*
 * Envelope holding a result code, message and typed body; isSuccess treats code 1 and HTTP 200
 * alike as success.
 */
package com.huawei.nis.android.http.retrofit;

import java.net.HttpURLConnection;

/**
 * ApiResponse class
 */
public class ApiResponse<T> {
    private int code;

    private String message;

    private T body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }

    public boolean isSuccess() {
        return 1 == code || HttpURLConnection.HTTP_OK == code;
    }
}
