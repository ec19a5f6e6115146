/*
 * Reads ESOP JSON answers with RespParseCrm.parseJson, which does all the parsing; this class only
 * supplies the header key, header class, code and description keys, and body key.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;

/**
 * ESOP answer: {"response_header": {"rspcode", "rspdesc", "token", "transid", "workfid"},
 * "response_body": {...}}.
 */
public class RespParseEsop implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        RespParseCrm.parseJson(requestInfo, respClass, "response_header", ResponseHeader.EsopHeader.class,
                "rspcode", "rspdesc", "response_body");
    }
}
