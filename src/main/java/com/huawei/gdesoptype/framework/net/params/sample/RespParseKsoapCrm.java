/*
 * Parses a SOAP 1.1 XML answer with ksoap2 and kxml2, takes the result code and message from the
 * header, and turns the body into the response object. RespParseKsoapEsop also uses parseEnvelope
 * and toResponse, and findSoapParse comes from RespParseCrm. Any failure while parsing, casting or
 * building the response sets code 9999; an empty answer leaves the request info untouched.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Method;

/**
 * CRM SOAP answer: the SOAP header element response_head (with retinfo/retcode, retmsg) gives
 * the result code; the body element is passed to the response class's parse(SoapObject), or read
 * into any other class through its JSON form.
 */
public class RespParseKsoapCrm implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String xml = requestInfo.getRespString();
        if (StringUtils.isEmpty(xml)) {
            return;
        }
        try {
            SoapSerializationEnvelope envelope = parseEnvelope(xml);
            // Set before the header lookup so an answer without a header, response_head or retinfo
            // still counts as 0000; a retinfo lacking retcode gives a null code instead.
            requestInfo.setRspcode("0000");
            // child returns null for a null parent, so a missing headerIn or response_head falls
            // through to null without separate checks.
            Element retinfo = child(envelope.headerIn == null ? null
                    : find(envelope.headerIn, "response_head"), "retinfo");
            if (retinfo != null) {
                requestInfo.setRspcode(text(child(retinfo, "retcode")));
                requestInfo.setRspdesc(text(child(retinfo, "retmsg")));
            }
            // A body that is not a SoapObject, such as a parsed fault, fails the cast and is
            // reported as 9999 by the catch below.
            requestInfo.getResponse_body().setResponse(toResponse((SoapObject) envelope.bodyIn, respClass));
        } catch (Exception e) {
            Logger.d("RespParseKsoapCrm", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }

    static SoapSerializationEnvelope parseEnvelope(String xml) throws Exception {
        KXmlParser parser = new KXmlParser();
        // Namespace processing is on because the ksoap2 envelope parse matches elements by
        // namespace and name.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml));
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.parse(parser);
        return envelope;
    }

    static Object toResponse(SoapObject soap, Class<?> respClass) throws Exception {
        Method parse = RespParseCrm.findSoapParse(respClass);
        // parse is called on a new instance, so the response class needs an accessible no-argument
        // constructor; a null result or no parse method falls back to JSON and Gson.
        Object parsed = parse == null ? null : parse.invoke(respClass.newInstance(), soap);
        return parsed != null ? parsed : JsonUtil.fromJson(toJson(soap).toString(), respClass);
    }

    /** A SoapObject as JSON: repeated property names become arrays, empty elements "". */
    static JSONObject toJson(SoapObject soap) throws Exception {
        JSONObject json = new JSONObject();
        // Example: properties item=a, item=b, name=x become {"item":["a","b"],"name":"x"}; an
        // element with no children becomes "" and a null value becomes JSON null.
        for (int i = 0; i < soap.getPropertyCount(); i++) {
            org.ksoap2.serialization.PropertyInfo info = new org.ksoap2.serialization.PropertyInfo();
            soap.getPropertyInfo(i, null, info);
            Object value = info.getValue();
            Object jsonValue = value instanceof SoapObject
                    ? (((SoapObject) value).getPropertyCount() == 0 ? "" : toJson((SoapObject) value))
                    : (value == null ? JSONObject.NULL : value.toString());
            Object old = json.opt(info.name);
            // The second property with a name turns the single value into a two-element array;
            // later ones are appended to it.
            if (old instanceof JSONArray) {
                ((JSONArray) old).put(jsonValue);
            } else if (old != null) {
                json.put(info.name, new JSONArray().put(old).put(jsonValue));
            } else {
                json.put(info.name, jsonValue);
            }
        }
        return json;
    }

    private static Element find(Element[] elements, String name) {
        for (Element element : elements) {
            if (name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    private static Element child(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Text and other non-element children are skipped; only direct children are searched,
            // and the first match wins.
            if (parent.getChild(i) instanceof Element && name.equals(((Element) parent.getChild(i)).getName())) {
                return (Element) parent.getChild(i);
            }
        }
        return null;
    }

    private static String text(Element element) {
        if (element == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < element.getChildCount(); i++) {
            // Only direct text children are joined, so text inside nested elements is left out; an
            // element with no text gives "".
            if (element.getChild(i) instanceof String) {
                sb.append(element.getChild(i));
            }
        }
        return sb.toString().trim();
    }
}
