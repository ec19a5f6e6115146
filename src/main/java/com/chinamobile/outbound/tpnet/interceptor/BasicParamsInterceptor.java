package com.chinamobile.outbound.tpnet.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Base of the interceptors that add the common headers and the signature to every request.
 */
public abstract class BasicParamsInterceptor implements Interceptor {

    /**
     * The body as UTF-8 text, "" when there is none.
     */
    public static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }
}
