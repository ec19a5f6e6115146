/*
 * Parses a JSON response with top-level header and response members into the RequestInfo passed
 * in. The header is stored on the RequestInfo and also attached to the deserialized response
 * object, and its code and description become the request's result. An empty string returns
 * without changes. A failure while parsing the response member gives code 9999 rather than an
 * exception.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.net.params.BiResponse;
import com.huawei.gdesoptype.framework.net.params.ResponseBody;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;

import org.json.JSONObject;

/**
 * 统一处理header的解析封装
 *
 */

public final class RespParseBiJson implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        // This parse runs before the try block, so any exception thrown here propagates to the
        // caller instead of producing 9999.
        ResponseParamsBi response = JsonUtil.fromJson(jsonStr, ResponseParamsBi.class);
        ResponseHeader.BiHeader crmHead = response.header;
        requestInfo.setHead(crmHead);
        ResponseBody responseBody = requestInfo.getResponse_body();
        boolean parseFailed = false;
        try {
            JSONObject jsonresponseObj = new JSONObject(jsonStr);
            if (!jsonresponseObj.isNull("response")) {
                JSONObject body = jsonresponseObj.getJSONObject("response");
                // respClass must extend BiResponse; otherwise the cast throws and the catch sets
                // 9999.
                BiResponse dataobj = (BiResponse) JsonUtil.fromJson(body.toString(),
                        respClass);
                // The same header object is then shared by requestInfo and the response object.
                dataobj.setHeader(response.header);
                responseBody.setResponse(dataobj);
            }
        } catch (Exception e) {
            // Sets 9999 on failure; only a header carrying a failure code overwrites it below.
            Logger.d("RespParseBiJson", e.toString());
            parseFailed = true;
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
        // The header's code and description are used unless parsing failed and the header reports
        // success; with no header and no parse error the code is "0000".
        if (crmHead != null && !(parseFailed && "0000".equals(crmHead.getRspcode()))) {
            requestInfo.setRspcode(crmHead.getRspcode());
            requestInfo.setRspdesc(crmHead.getRspdesc());
        } else if (!parseFailed) {
            requestInfo.setRspcode("0000");
        }
    }

    /**
     * Target type for deserializing the whole response; its constructor pre-fills header with an
     * empty BiHeader.
     */
    public class ResponseParamsBi {

        public ResponseParamsBi() {
            header = new ResponseHeader.BiHeader();
        }

        public ResponseHeader.BiHeader header;

        public Object response;
    }
}
