/*
 * Hands the whole parse to a new RespParseCrm, so CVS answers get exactly the CRM head, result
 * code, body and error handling.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;

/**
 * CVS answers have the CRM layout ({"response_head", "response_body"}).
 */
public class RespParseCvs implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        new RespParseCrm().parseJsonResponse(requestInfo, respClass);
    }
}
