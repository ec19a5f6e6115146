package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.xml.XmlUtil;

import org.ksoap2.serialization.SoapObject;

import java.io.ByteArrayInputStream;

/**
 * ESOP SOAP answer: the body element (or its single "return" child) carries rspcode, rspdesc and
 * params, the XML of the answer with root "response", read into the response class by XStream;
 * a response class with parse(SoapObject) gets the element itself.
 */
public class RespParseKsoapEsop implements RespParse {

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        String xml = requestInfo.getRespString();
        if (StringUtils.isEmpty(xml)) {
            return;
        }
        try {
            SoapObject result = (SoapObject) RespParseKsoapCrm.parseEnvelope(xml).bodyIn;
            if (result.getPropertyCount() == 1 && result.getProperty(0) instanceof SoapObject) {
                result = (SoapObject) result.getProperty(0);
            }
            requestInfo.setRspcode(result.hasProperty("rspcode") ? result.getPropertyAsString("rspcode") : "0000");
            requestInfo.setRspdesc(result.hasProperty("rspdesc") ? result.getPropertyAsString("rspdesc") : "");
            Object response = null;
            if (RespParseCrm.findSoapParse(respClass) != null) {
                response = RespParseKsoapCrm.toResponse(result, respClass);
            } else if (result.hasProperty("params")) {
                response = XmlUtil.parseXmlWithRootAlias(new ByteArrayInputStream(
                        result.getPropertyAsString("params").getBytes("UTF-8")), respClass, "response");
            }
            requestInfo.getResponse_body().setResponse(response);
        } catch (Exception e) {
            Logger.d("RespParseKsoapEsop", e.toString());
            requestInfo.setRspcode("9999");
            requestInfo.setRspdesc("数据解析失败");
        }
    }
}
