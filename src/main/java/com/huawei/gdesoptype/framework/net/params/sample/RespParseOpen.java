package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;

/**
 * Open platform answers have the CRM layout; their body carries its own business code
 * res_code/res_desc, which a {@link ResponseParamsOpen} gets as respCode/respDesc (the head's
 * retcode/retmsg when the body has none).
 */
public class RespParseOpen implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        new RespParseCrm().parseJsonResponse(requestInfo, respClass);
        Object response = requestInfo.getResponse_body().getResponse();
        if (response instanceof ResponseParamsOpen) {
            ResponseParamsOpen open = (ResponseParamsOpen) response;
            try {
                org.json.JSONObject body = new org.json.JSONObject(requestInfo.getRespString()).getJSONObject("response_body");
                if (body.length() == 1 && body.optJSONObject(body.keys().next()) != null && !body.has("res_code")) {
                    body = body.getJSONObject(body.keys().next());
                }
                open.setRespCode(body.has("res_code") ? body.getString("res_code") : requestInfo.getRspcode());
                open.setRespDesc(body.has("res_desc") ? body.getString("res_desc") : requestInfo.getRspdesc());
            } catch (org.json.JSONException e) {
                open.setRespCode(requestInfo.getRspcode());
                open.setRespDesc(requestInfo.getRspdesc());
            }
        }
    }

    /**
     * Base of the open platform response classes: the business result code and description.
     */
    public static class ResponseParamsOpen {
        protected String respCode;
        protected String respDesc;

        public String getRespCode() {
            return respCode;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public String getRespDesc() {
            return respDesc;
        }

        public void setRespDesc(String respDesc) {
            this.respDesc = respDesc;
        }
    }
}
