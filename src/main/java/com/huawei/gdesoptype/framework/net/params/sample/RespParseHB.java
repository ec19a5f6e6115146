/*
 * Reads HB JSON answers with RespParseCrm.parseJson; only the key names differ from ESOP: the head
 * sits under "header" and the body under "response", so a missing "header" object yields code
 * 9999.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;

/**
 * HB platform answer: {"header": {"responseseq", "rspcode", "rspdesc"}, "response": {...}}.
 */
public class RespParseHB implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        RespParseCrm.parseJson(requestInfo, respClass, "header", ResponseHeader.HBHeader.class, "rspcode", "rspdesc",
                "response");
    }
}
