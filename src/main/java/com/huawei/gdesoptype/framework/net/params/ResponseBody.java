package com.huawei.gdesoptype.framework.net.params;

/**
 * Holder of a message body: the request object that is sent ({@link #getBody()}, serialized as the
 * member "body", which JsonUtil.toJsonWithRoot renames to the root name) and the object parsed from
 * the answer ({@link #getResponse()}, never serialized).
 */
public class ResponseBody {
    private Object body;

    private transient Object response;

    public ResponseBody() {
    }

    public ResponseBody(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
