/*
 * Builds the URL-encoded JSON body for a request by wrapping a header and the caller's body in a
 * two-field envelope, header and request. The header comes from the HeaderProcessor class named by
 * Config.getCrmHeadClass(), created by reflection on first use and cached. When no class is
 * configured or it fails to load, the header is null instead of raising an error. Paging is
 * ignored, because setCurrentPage is overridden with an empty body.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import app.util.StringUtils;
import app.log.Logger;

import java.net.URLEncoder;

public class RequestParamsHB extends RequestParams {
    private HeaderProcessor reqHeadParams = null;
    private static final String TAG = RequestParamsHB.class.getSimpleName();

    public RequestParamsHB(Object request_body) {
        super(request_body);
    }

    private String processBody() {
        // 组包
        ReqEntity reqentity = new ReqEntity();
        // The header is built first, with this request object handed to the processor.
        Object header = processHBHeader();
        reqentity.setHeader(header);
        reqentity.setRequest(request_body.getBody());
        return JsonUtil.toJson(reqentity);
    }

    private Object processHBHeader() {
        if (StringUtils.isNotEmpty(Config.getCrmHeadClass()) && reqHeadParams == null) {
            Class<?> clzz;
            try {
                clzz = Class.forName(Config.getCrmHeadClass());
                reqHeadParams = (HeaderProcessor) clzz.newInstance();
            } catch (ClassNotFoundException e) {
                Logger.d(TAG, e.getMessage());
            } catch (InstantiationException e) {
                Logger.d(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.d(TAG, e.getMessage());
            }
        }
        // A failed load leaves the field null, so loading is retried on the next call.
        return reqHeadParams == null ? null : reqHeadParams.processHeader(this);
    }

    @Override
    public String getJsonContext() {
        String jsonStr = processBody();
        // The single-argument encode uses the platform default charset.
        return URLEncoder.encode(jsonStr);
    }

    /**
     * The superclass is not called, so paging values are dropped for this request type.
     */
    @Override
    public void setCurrentPage(int currentPage, int pageSize) {

    }

    private static class ReqEntity {

        private Object header;
        private Object request;

        public void setHeader(Object header) {
            this.header = header;
        }

        public void setRequest(Object request) {
            this.request = request;
        }

        @Override
        public String toString() {
            return "ReqEntity{"
                    + "header="
                    + header
                    + ", request="
                    + request
                    + '}';
        }
    }
}
