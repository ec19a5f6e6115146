/*
 * Converts Retrofit bodies with one Gson instance per factory. Responses are parsed from the
 * body's character stream with a type adapter chosen by the declared return type. Request objects
 * are serialized to JSON and sent with the media type given to create().
 */
package com.chinamobile.outbound.tpnet.remote;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads answers as JSON with Gson; objects passed as a body are written as JSON in the given media
 * type.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();
    private final MediaType mediaType;

    private GsonConverterFactory(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static GsonConverterFactory create(MediaType mediaType) {
        return new GsonConverterFactory(mediaType);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for the converter, and is reused for
        // every response of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // This never returns null, so it accepts every response type offered to it.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                // The body is closed in finally, so it is closed even when parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any parameter type is accepted, and every body carries the single media type fixed at
        // creation.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(mediaType, gson.toJson(value));
    }
}
