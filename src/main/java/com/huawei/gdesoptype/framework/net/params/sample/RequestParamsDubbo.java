/*
 * Turns a request body into URL-encoded JSON: a header object with the body's fields nested under
 * a "param" key. getJsonContext drives the flow. It serializes the header from a HeaderProcessor,
 * then serializes the body under its class's simple name, after an optional ParamsConverter. It
 * then splices the body's fields into the header's JSON text. The processor and converter classes
 * are named in configuration, created by reflection on first use and cached in fields for later
 * calls.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.core.net.handler.ParamsConverter;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import app.log.Logger;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口HTTP请求组包示例
 */

public class RequestParamsDubbo extends RequestParamsCrm {
    private HeaderProcessor headParams = null;
    /**
     * Stays null when "param_conver_class" is absent or the class fails to load; the body is then
     * sent unconverted.
     */
    private ParamsConverter paramsConvert = null;
    private static final String TAG = RequestParamsDubbo.class.getSimpleName();

    public RequestParamsDubbo(Object request_body) {
        super(request_body);
    }

    /**
     * Reflection failures are only logged, so a failed load leaves the field null and is retried
     * on the next call.
     */
    private ParamsConverter getDataConvert() {
        // 添加数据转换逻辑，请优先使用配置方式
        if (Config.containsKey("param_conver_class")
                && paramsConvert == null) {
            Class<?> clzz;
            try {
                clzz = Class.forName(Config
                        .getProperty("param_conver_class"));
                // The class needs an accessible no-argument constructor; one not implementing
                // ParamsConverter throws a ClassCastException that is not caught here.
                paramsConvert = (ParamsConverter) clzz.newInstance();
            } catch (ClassNotFoundException e) {
                Logger.d(TAG, e.getMessage());
            } catch (InstantiationException e) {
                Logger.d(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.d(TAG, e.getMessage());
            }
        }
        return paramsConvert;
    }

    private Object processDubboHeader() {
        if (Config.containsKey("dubbo_head_class") && headParams == null) {
            Class<?> clzz;
            try {
                clzz = Class.forName(Config.getProperty("dubbo_head_class"));
                headParams = (HeaderProcessor) clzz.newInstance();
            } catch (ClassNotFoundException e) {
                Logger.d(TAG, e.getMessage());
            } catch (InstantiationException e) {
                Logger.d(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.d(TAG, e.getMessage());
            }
        }
        return headParams.processHeader(this);
    }

    @Override
    public String getJsonContext() {
        // The header JSON must be an object text, because its last character, the closing brace,
        // is cut off below.
        String header_dubbo = JsonUtil.toJson(processDubboHeader());
        // 请求参数转换处理
        Object obj = getRequest_body().getBody();
        // 添加数据转换逻辑
        ParamsConverter converter = getDataConvert();
        Object dataobj = converter != null ? converter.convert(obj) : obj;
        String newbodyjson = JsonUtil.toJsonWithRoot(dataobj, dataobj.getClass()
                .getSimpleName());
        int j;
        // 拼接header与param
        StringBuffer jons = new StringBuffer(header_dubbo.substring(0,
                header_dubbo.length() - 1));
        // The buffer holds the header without its closing brace, and the appends add ,"param":{
        // body fields }}. For example, header {"a":1} with body field "x":2 becomes
        // {"a":1,"param":{"x":2}}.
        try {
            jons.append(",\"");
            jons.append("param");
            jons.append("\":");
            jons.append("{");
            JSONObject body_param = new JSONObject(newbodyjson);
            StringBuffer body_param_sb = new StringBuffer();
            // 移除dubbo_exclusionRoot中的节点，并将其内容展开到param中
            for (j = 0; j < dubbo_exclusionRoot.length; j++) {
                // Each excluded key found at top level is removed, and its object's inner fields
                // are written straight into param, so "tagset":{"t":1} contributes "t":1.
                if (body_param.has(dubbo_exclusionRoot[j])) {
                    JSONObject tagset_startPoint = body_param
                            .getJSONObject(dubbo_exclusionRoot[j]);
                    body_param.remove(dubbo_exclusionRoot[j]);
                    String tagset_startPointStr = tagset_startPoint.toString();
                    body_param_sb.append(tagset_startPointStr.substring(1,
                            tagset_startPointStr.length() - 1));
                    // The comma is added only when the next excluded key is also present in the
                    // body.
                    if (j < dubbo_exclusionRoot.length - 1
                            && body_param
                                    .has(dubbo_exclusionRoot[j + 1])) {
                        body_param_sb.append(",");
                    }
                }
            }
            // Remaining top-level fields follow the lifted ones, with a separating comma only if
            // something was already written.
            if (body_param.length() > 0) {
                if (body_param_sb.length() > 0) {
                    body_param_sb.append(",");
                }
                String strhead = body_param.toString();
                body_param_sb.append(strhead
                        .substring(1, strhead.length() - 1));
            }
            jons.append(body_param_sb);
            jons.append("}");
            jons.append("}");
        } catch (JSONException e) {
            // On a JSON error, no request text is returned.
            Logger.error(TAG, e.toString());
            throw new IllegalStateException(e);
        }
        // The single-argument encode uses the platform default charset.
        return URLEncoder.encode(jons.toString());
    }
    /**
     * Array order decides the order in which lifted fields appear inside param.
     */
    private String[] dubbo_exclusionRoot = new String[]{"tagset", "crset"};

    @Override
    public void setCurrentPage(int currentPage, int pageSize) {
        super.setCurrentPage(currentPage, pageSize);
    }
}
