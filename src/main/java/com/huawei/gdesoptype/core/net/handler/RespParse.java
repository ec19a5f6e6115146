package com.huawei.gdesoptype.core.net.handler;

import com.huawei.gdesoptype.core.net.RequestInfo;

/**
 * Parses the answer text of a request ({@link RequestInfo#getRespString()}) into an object of the
 * response class, and sets the result code, description and header on the request info.
 */
public interface RespParse {
    void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass);
}
