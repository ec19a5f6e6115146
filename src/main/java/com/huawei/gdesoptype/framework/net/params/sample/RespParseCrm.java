package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * CRM answer: {"response_head": {..., "retinfo": {"retcode", "retmsg"}}, "response_body": {...}}.
 * The head's retcode and retmsg become the result code and description; the body (unwrapped from
 * its single "&lt;opcode&gt;resp" member) becomes the response object, filled by Gson; a response
 * class with parse(SoapObject) also gets the body as a SoapObject tree, and what that parse returns
 * (when not null) is the response.
 */
public class RespParseCrm implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONObject headJson = root.optJSONObject("response_head");
            if (headJson != null) {
                ResponseHeader.CrmHeader head = JsonUtil.fromJson(headJson.toString(), ResponseHeader.CrmHeader.class);
                requestInfo.setHead(head);
                if (head.getRetinfo() != null) {
                    requestInfo.setRspcode(head.getRetinfo().getRetcode());
                    requestInfo.setRspdesc(head.getRetinfo().getRetmsg());
                }
            } else {
                requestInfo.setRspcode("9999");
                requestInfo.setRspdesc("返回报文缺少包头");
            }
            JSONObject body = root.optJSONObject("response_body");
            if (body != null) {
                requestInfo.getResponse_body().setResponse(toResponse(body, respClass));
            }
        } catch (Exception e) {
            Logger.d("RespParseCrm", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }

    /**
     * The shared steps of the HB, ESOP and Dubbo answers: the head object under headKey (the root
     * itself when headKey is null) is read as headClass, its codeKey and descKey members give the
     * result code and description (9999 without a head), the object under bodyKey becomes the
     * response; an answer that does not parse is 9999.
     */
    static void parseJson(RequestInfo requestInfo, Class<?> respClass, String headKey, Class<?> headClass,
            String codeKey, String descKey, String bodyKey) {
        String jsonStr = requestInfo.getRespString();
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONObject headJson = headKey == null ? root : root.optJSONObject(headKey);
            requestInfo.setHead(headJson == null ? null : JsonUtil.fromJson(headJson.toString(), headClass));
            requestInfo.setRspcode(headJson == null ? "9999" : headJson.optString(codeKey, null));
            requestInfo.setRspdesc(headJson == null ? "返回报文缺少包头" : headJson.optString(descKey, null));
            JSONObject body = root.optJSONObject(bodyKey);
            if (body != null) {
                requestInfo.getResponse_body().setResponse(toResponse(body, respClass));
            }
        } catch (Exception e) {
            Logger.d("RespParse", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }

    /** Parses a JSON body into the response class (unwrapping a single "xxxresp" member first). */
    static Object toResponse(JSONObject body, Class<?> respClass) throws Exception {
        body = unwrap(body, respClass);
        if (respClass == null || respClass == Object.class || respClass == String.class) {
            return body.toString();
        }
        Object bean = null;
        try {
            bean = JsonUtil.fromJson(body.toString(), respClass);
        } catch (RuntimeException e) {
            if (findSoapParse(respClass) == null) {
                throw e;
            }
        }
        Method parse = findSoapParse(respClass);
        if (parse != null) {
            Object parsed = parse.invoke(bean != null ? bean : respClass.newInstance(),
                    toSoapObject(respClass.getSimpleName().toLowerCase(), body));
            return parsed != null ? parsed : bean;
        }
        return bean;
    }

    /** The parse(SoapObject) method of a SOAP-style response class, or null. */
    static Method findSoapParse(Class<?> respClass) {
        try {
            return respClass.getMethod("parse", SoapObject.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static JSONObject unwrap(JSONObject body, Class<?> respClass) {
        if (body.length() != 1 || respClass == null) {
            return body;
        }
        String key = body.keys().next();
        JSONObject inner = body.optJSONObject(key);
        if (inner == null) {
            return body;
        }
        for (Class<?> c = respClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(key)) {
                    return body;
                }
            }
        }
        return inner;
    }

    /** The JSON tree as ksoap2 would have read the same XML: arrays become repeated properties. */
    static SoapObject toSoapObject(String name, JSONObject json) {
        SoapObject soap = new SoapObject("", name);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    soap.addProperty(key, toSoapValue(key, array.opt(i)));
                }
            } else {
                soap.addProperty(key, toSoapValue(key, value));
            }
        }
        return soap;
    }

    private static Object toSoapValue(String name, Object value) {
        if (value instanceof JSONObject) {
            return toSoapObject(name, (JSONObject) value);
        }
        if (value == null || value == JSONObject.NULL || "".equals(value)) {
            return new SoapObject("http://www.w3.org/2001/XMLSchema", "anyType");
        }
        return new SoapPrimitive("", name, String.valueOf(value));
    }
}
