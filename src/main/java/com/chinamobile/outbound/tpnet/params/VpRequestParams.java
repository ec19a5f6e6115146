package com.chinamobile.outbound.tpnet.params;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parameters of one request, sent as a JSON object body. Null values are left out.
 */
public class VpRequestParams {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public RequestBody createRequestBody() {
        return RequestBody.create(JSON_TYPE, new Gson().toJson(params));
    }
}
