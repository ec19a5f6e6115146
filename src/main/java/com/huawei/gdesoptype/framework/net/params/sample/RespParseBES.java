/*
 * Parses a JSON response with top-level header and body members into the RequestInfo passed in.
 * The header becomes the request's head and result code, and the body is deserialized into the
 * caller's response class. An empty response string leaves requestInfo untouched. Parse failures
 * are reported as code 9999 instead of being thrown.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.net.params.ResponseBody;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;

import org.json.JSONObject;

public final class RespParseBES implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class respClass) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        ResponseHeader.BESHeader head = null;
        boolean parseFailed = false;
        ResponseBody responseBody = requestInfo.getResponse_body();
        try {
            // The response is parsed twice: once into ResponseParamsBES for a typed header, and
            // once as a JSONObject to extract the raw body.
            ResponseParamsBES response = JsonUtil.fromJson(jsonStr, ResponseParamsBES.class);
            head = response.header;
            requestInfo.setHead(head);
            JSONObject jsonresponseObj = new JSONObject(jsonStr);
            // isNull is true for both a missing and an explicit null body; in either case no
            // response object is set.
            if (!jsonresponseObj.isNull("body")) {
                JSONObject body = jsonresponseObj.getJSONObject("body");
                Object dataobj = JsonUtil.fromJson(body.toString(), respClass);
                responseBody.setResponse(dataobj);
            }
        } catch (Exception e) {
            // A parse error sets 9999; only a header carrying a failure code overwrites it below.
            Logger.d("DataEngineBES", e.toString());
            parseFailed = true;
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
        // The header's code and message replace any earlier result, unless parsing failed and the
        // header reports success. "0" is mapped to "0000", and other codes pass through unchanged.
        if (head != null && head.getResultCode() != null && !(parseFailed && head.getResultCode().matches("0+"))) {
            requestInfo.setRspcode(head.getResultCode());
            requestInfo.setRspdesc(head.getResultMessage());
            if ("0".equals(head.getResultCode())) {
                requestInfo.setRspcode("0000");
            }
        }
    }

    /**
     * Target type for deserializing the whole response; its constructor pre-fills header with an
     * empty BESHeader.
     */
    public class ResponseParamsBES {

        public ResponseParamsBES() {
            header = new ResponseHeader.BESHeader();
        }

        public ResponseHeader.BESHeader header;
        public Object body;
    }
}
