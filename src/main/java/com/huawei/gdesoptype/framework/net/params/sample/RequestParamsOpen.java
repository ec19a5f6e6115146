/*
 * Builds the CRM-style JSON body for an open-interface request; the body object must be a
 * BaseRequestOpen that names its interface method and owning service. processCrmBody replaces the
 * parent's version and takes the CRM header from the inherited processCrmHeader. It sets menuid
 * and process_code to the method and formats a URL from Config.getOpenUrl() with the service and
 * method. It then serializes the envelope under a root name and renames "request_header" to
 * "request_head" in the output.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import android.text.TextUtils;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.net.params.IbusizMethod;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;

import java.util.Locale;

public class RequestParamsOpen extends RequestParamsCrm {

    public RequestParamsOpen(Object request_body) {
        super(request_body);
        // Keeps the raw constructor argument, because processCrmBody casts it to BaseRequestOpen.
        openbody = request_body;
    }

    private Object openbody;

    @Override
    protected String processCrmBody() {
        // 特殊文档结构生成
        ReqEntity entity = new ReqEntity();
        entity.setRequest_body(openbody);

        String method = ((BaseRequestOpen) openbody).getMethod();
        // A null or empty method fails with IllegalStateException before any header work is done.
        if (TextUtils.isEmpty(method)) {
            throw new IllegalStateException("接口命令字 为空，请继承 BaseRequestOpen 并 重写 getMethod() " +
                    "方法设置接口命令字");
        }

        RequestHeader.CrmHeader crmHead = processCrmHeader();
        crmHead.setMenuid(method);
        crmHead.setProcess_code(method);
        entity.setRequest_header(crmHead);

        String belongservice = ((BaseRequestOpen) openbody).getBelongServece();
        if (TextUtils.isEmpty(belongservice)) {
            throw new IllegalStateException("归属服务未设置，请继承 BaseRequestOpen 并 重写 getBelongServece()" +
                    " 方法设置归属服务");
        }
        // Config.getOpenUrl() is a format pattern whose first %s receives the service and whose
        // second %s receives the method.
        entity.setUrl(String.format(Config.getOpenUrl(), belongservice, method));

        // Root name: an IbusizMethod body supplies its own getMethod(), and any other body uses
        // its simple class name lower-cased, so QueryBill becomes querybill.
        String reqbodyjson = JsonUtil.toJsonWithRoot(entity,
                request_body.getBody() instanceof IbusizMethod ? ((IbusizMethod)
                        request_body.getBody()).getMethod() : request_body.getBody()
                        .getClass().getSimpleName().toLowerCase(Locale.US));
        // The replacement is textual and applies to every occurrence in the string, not only the
        // envelope key.
        return reqbodyjson.replace("request_header", "request_head");
    }

    /**
     * 特殊文档结构生成
     */
    private static class ReqEntity {

        private Object request_header;
        private Object request_body;
        private Object body;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setBody(Object body) {
            this.body = body;
        }

        public void setRequest_body(Object request_body) {
            this.request_body = request_body;
        }

        public void setRequest_header(Object request_header) {
            this.request_header = request_header;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ReqEntity{" +
                    "request_header=" + request_header +
                    ", request_body=" + request_body +
                    ", body=" + body +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
