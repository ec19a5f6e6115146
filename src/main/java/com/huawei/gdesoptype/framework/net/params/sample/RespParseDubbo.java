package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;

/**
 * Dubbo (ebus) answer: the header members ("retCode", "retMsg", "rspSeq", ...) at the top level
 * and the body under "result".
 */
public class RespParseDubbo implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        RespParseCrm.parseJson(requestInfo, respClass, null, ResponseHeader.DubboHeader.class, "retCode", "retMsg",
                "result");
    }
}
