/*
 * Builds the URL-encoded JSON body for a request that wraps a header and the caller's body in one
 * envelope object. getJsonContext calls processEsopBody, which gets the header from
 * processEsopHeader and picks one of two envelope shapes from the body's root name. The
 * HeaderProcessor class comes from Config.getEsopHeadClass(), is created once by reflection and
 * cached; if it cannot be created, the header is null. getReqContent prefixes whatever the
 * inherited getReqContent returns with "data=".
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import app.util.StringUtils;
import app.log.Logger;

import java.net.URLEncoder;

public class RequestParamsEsop extends RequestParams {

    private static final String TAG = RequestParamsEsop.class.getSimpleName();
    private HeaderProcessor headParams;

    public RequestParamsEsop(Object request_body) {
        super(request_body);
    }

    /**
     * With no root, the body goes directly under "request_body". With a root, the whole
     * request_body holder is serialized under that root
     * name.
     */
    private String processEsopBody() {
        // 特殊文档结构生成
        ReqEntity reqEntity = new ReqEntity();
        reqEntity.setRequest_header(processEsopHeader());
        // The body must be a BaseRequest, otherwise this cast throws ClassCastException.
        String root = ((BaseRequest) request_body.getBody()).getRoot();
        String reqbodyjson;
        if (StringUtils.isEmpty(root)) {
            reqEntity.setRequest_body(request_body.getBody());
            reqbodyjson = JsonUtil.toJson(reqEntity);
        } else {
            reqEntity.setRequest_body(request_body);
            reqbodyjson = JsonUtil.toJsonWithRoot(reqEntity, root);
        }
        return reqbodyjson;
    }

    /**
     * Returns null both when no header class is configured and when loading it failed, so the
     * envelope then carries a null header; a failed load is retried on the next call.
     */
    private RequestHeader.EsopHeader processEsopHeader() {
        // 特殊文档结构生成
        if (StringUtils.isNotEmpty(Config.getEsopHeadClass())
                && headParams == null) {
            Class<?> clzz;
            try {
                clzz = Class.forName(Config.getEsopHeadClass());
                headParams = (HeaderProcessor) clzz.newInstance();
            } catch (ClassNotFoundException e) {
                Logger.d(TAG, e.getMessage());
            } catch (InstantiationException e) {
                Logger.d(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.d(TAG, e.getMessage());
            }
        }

        if (headParams == null) {
            return null;
        }

        // The processor must return a RequestHeader.EsopHeader, or this cast throws
        // ClassCastException.
        return (RequestHeader.EsopHeader) headParams.processHeader(this);
    }

    @Override
    public String getJsonContext() {
        // The single-argument encode uses the platform default charset.
        return URLEncoder.encode(processEsopBody());
    }

    private static class ReqEntity {

        private Object request_header;
        private Object request_body;
        private Object body;

        public void setBody(Object body) {
            this.body = body;
        }

        public void setRequest_body(Object request_body) {
            this.request_body = request_body;
        }

        public void setRequest_header(Object request_header) {
            this.request_header = request_header;
        }

        @Override
        public String toString() {
            return "ReqEntity{"
                    + "request_header="
                    + request_header
                    + ", request_body="
                    + request_body
                    + ", body="
                    + body
                    + '}';
        }
    }

    @Override
    public String getReqContent() {
        return "data=" + super.getReqContent();
    }
}
