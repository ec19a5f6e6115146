/*
 * Turns network ResponseListener callbacks into RequestCallback onSuccess or onFailure calls. The
 * success and error paths both go through dispatchResult. That method first calls parseResponse to
 * set responseCode and responseDesc, then checks the response object's type. It calls onSuccess
 * only when the transport reported success and the code is all zeros. An HTTP failure skips
 * parsing and goes straight to onFailure with code "9999".
 */
package com.huawei.gdesoptype.client.common.base;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一添加对网络请求返回结果的处理
 */
public class ResponseHandler<E> implements ResponseListener {

    protected RequestCallback<E> callback;
    protected Class<?> responseClass;
    protected String responseCode;
    protected String responseDesc;

    public ResponseHandler(RequestCallback<E> callback, Class<?> responseClass) {
        this.callback = callback;
        this.responseClass = responseClass;
    }

    private void dispatchResult(boolean success, RequestInfo requestInfo, Object responseObject) {
        // Without a callback nothing is parsed or reported.
        if (callback == null) {
            return;
        }
        parseResponse(success, requestInfo, responseObject);
        // A null response object passes this check; an object of the wrong type is reported as
        // "9999" whatever code was parsed.
        if (responseObject != null && !responseClass.isInstance(responseObject)) {
            Logger.error(this, "响应报文对象类型转换出错："
                    + (responseObject == null ? "null" : responseObject.getClass().getSimpleName())
                    + " => " + responseClass.getSimpleName());
            callback.onFailure(requestInfo, "9999", "解析返回报文出错", null);
            return;
        }
        // The pattern matches only one or more zeros: "0" and "000000" succeed, while "" and
        // "0001" fail. The error path passes false, so it always reports failure, even with a zero
        // code.
        if (success && responseCode.matches("^0+$")) {
            callback.onSuccess(requestInfo,
                    (E) responseObject);
        } else {
            callback.onFailure(
                    requestInfo,
                    responseCode, responseDesc,
                    (E) responseObject);
        }
    }

    /**
     * 解析响应报文
     */
    protected void parseResponse(boolean success, RequestInfo requestInfo,
                                 Object responseObject) {
        // A non-null ResponseParamsOpen code replaces the RequestInfo code; the JSON body is
        // read only while no code has been found.
        responseCode = requestInfo.getRspcode();
        // Starting values come from RequestInfo; the steps below fill them in only where the code
        // is still null.
        responseDesc = requestInfo.getRspdesc();

        // A ResponseParamsOpen body counts only when its code is non-null; its description
        // replaces the earlier one, even if null.
        if (responseObject instanceof RespParseOpen.ResponseParamsOpen
                && ((RespParseOpen.ResponseParamsOpen) responseObject).getRespCode() != null) {
            RespParseOpen.ResponseParamsOpen responseOpen = (RespParseOpen.ResponseParamsOpen) responseObject;
            responseCode = responseOpen.getRespCode();
            responseDesc = responseOpen.getRespDesc();
        }

        String responseString = requestInfo.getRespString();
        JSONObject json = null;
        // The body is parsed only when no code has been found yet and it is non-empty; bad JSON
        // leaves json null, so every key-pair fallback is skipped and the code ends up as "9999".
        if (responseCode == null && !StringUtils.isEmpty(responseString)) {
            try {
                json = new JSONObject(responseString);
            } catch (JSONException e) {
                // ignore
            }
        }

        if (responseCode == null && json != null) {
            try {
                // If "res_code" exists but "res_desc" does not, the code is already set and the
                // description keeps its earlier value. The later key pairs are tried in this same
                // way only while the code is still null.
                responseCode = json.getString("res_code");
                responseDesc = json.getString("res_desc");
            } catch (JSONException e) {
                // ignore
            }
        }

        if (responseCode == null && json != null) {
            try {
                responseCode = json.getString("ret_code");
                responseDesc = json.getString("ret_desc");
            } catch (JSONException e) {
                // ignore
            }
        }

        if (responseCode == null && json != null) {
            try {
                responseCode = json.getString("errcode");
                responseDesc = json.getString("strInfo");
            } catch (JSONException e) {
                // ignore
            }
        }

        if (responseCode == null && json != null) {
            try {
                responseCode = json.getString("returnCode");
                responseDesc = json.getString("returnMessage");
            } catch (JSONException e) {
                // ignore
            }
        }

        // With no code from any source, "9999" is used; a description found earlier is kept,
        // otherwise a fixed unknown-error text is used.
        if (responseCode == null) {
            responseCode = "9999";
            responseDesc = responseDesc == null ? "未知异常" : responseDesc;
        }
        // After parsing, responseDesc is never null.
        responseDesc = responseDesc == null ? "" : responseDesc;
    }

    @Override
    public void updateHttpFail(String arg0) {
        RequestCallback<E> loadedListener = callback;
        if (loadedListener != null) {
            // requestInfo is passed as null here, so onFailure must accept a null request.
            loadedListener.onFailure(null, "9999", "网络连接失败", null);
        }
    }

    @Override
    public void updateResponseError(String arg0, RequestInfo requestInfo, String arg2) {
        // On the error path, the response object is taken from the request's response body instead
        // of being passed in.
        Object responseObject = requestInfo.getResponse_body().getResponse();
        dispatchResult(false, requestInfo, responseObject);
    }

    @Override
    public void updateSuccess(String arg0, RequestInfo requestInfo, Object responseObject) {
        dispatchResult(true, requestInfo, responseObject);
    }
}
