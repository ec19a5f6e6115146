package com.huawei.nis.android.http.retrofit;

import j.t;

/**
 * ApiException class
 */
public class ApiException extends Exception {

    /**
     * Only the message is kept, and this class does not retain the code.
     */
    public ApiException(int code, String message) {
        super(message);
    }

    public ApiException(t response) {
        super(response.f());

        response.b();
    }
}
