/*
 * Turns a response body into a String by reading all of it. It handles only methods declared to
 * return String.
 */
package com.chinamobile.outbound.tpnet.remote;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands String answers over as the raw text of the body.
 */
public final class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next converter factory for any other type.
        if (type != String.class) {
            return null;
        }
        // ResponseBody.string() reads the whole body into memory and closes it.
        return (Converter<ResponseBody, String>) ResponseBody::string;
    }
}
