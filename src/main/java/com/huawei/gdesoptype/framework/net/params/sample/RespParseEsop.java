package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import org.json.JSONObject;

/**
 * ESOP answer: {"response_header": {"rspcode", "rspdesc", "token", "transid", "workfid"},
 * "response_body": {...}}.
 */
public class RespParseEsop implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONObject headJson = root.optJSONObject("response_header");
            ResponseHeader.EsopHeader head = headJson == null ? null
                    : JsonUtil.fromJson(headJson.toString(), ResponseHeader.EsopHeader.class);
            requestInfo.setHead(head);
            requestInfo.setRspcode(head == null ? "9999" : head.getRspcode());
            requestInfo.setRspdesc(head == null ? "返回报文缺少包头" : head.getRspdesc());
            JSONObject body = root.optJSONObject("response_body");
            if (body != null) {
                requestInfo.getResponse_body().setResponse(RespParseCrm.toResponse(body, respClass));
            }
        } catch (Exception e) {
            Logger.d("RespParseEsop", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }
}
