package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import org.json.JSONObject;

/**
 * HB platform answer: {"header": {"responseseq", "rspcode", "rspdesc"}, "response": {...}}.
 */
public class RespParseHB implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONObject headJson = root.optJSONObject("header");
            ResponseHeader.HBHeader head = headJson == null ? null
                    : JsonUtil.fromJson(headJson.toString(), ResponseHeader.HBHeader.class);
            requestInfo.setHead(head);
            requestInfo.setRspcode(head == null ? "9999" : head.getRspcode());
            requestInfo.setRspdesc(head == null ? "返回报文缺少包头" : head.getRspdesc());
            JSONObject response = root.optJSONObject("response");
            if (response != null) {
                requestInfo.getResponse_body().setResponse(RespParseCrm.toResponse(response, respClass));
            }
        } catch (Exception e) {
            Logger.d("RespParseHB", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }
}
