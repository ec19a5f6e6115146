package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import org.json.JSONObject;

/**
 * Dubbo (ebus) answer: the header members ("retCode", "retMsg", "rspSeq", ...) at the top level
 * and the body under "result".
 */
public class RespParseDubbo implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(jsonStr);
            ResponseHeader.DubboHeader head = JsonUtil.fromJson(jsonStr, ResponseHeader.DubboHeader.class);
            requestInfo.setHead(head);
            requestInfo.setRspcode(head.getRetCode());
            requestInfo.setRspdesc(head.getRetMsg());
            JSONObject result = root.optJSONObject("result");
            if (result != null) {
                requestInfo.getResponse_body().setResponse(RespParseCrm.toResponse(result, respClass));
            }
        } catch (Exception e) {
            Logger.d("RespParseDubbo", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }
}
