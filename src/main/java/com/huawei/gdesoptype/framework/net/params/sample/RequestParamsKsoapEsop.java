/*
 * Supplies a SOAP request whose body is a RequestHeader.EsopHeaderKsop holding fixed header
 * values. That object also carries the caller's body, converted to XML text, as its params. The
 * constructor sets a default Namespace and Method, which setMethod and setNamespace can replace
 * afterwards. No SOAP header element is sent, since getHeaderOut returns null.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.KsoapRequestParams;
import com.huawei.gdesoptype.net.xml.XmlUtil;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;

import org.kxml2.kdom.Element;

/**
 * 说明 ESOP KSOAP接口组包
 *
 */

public class RequestParamsKsoapEsop extends KsoapRequestParams {
    private String XMLNS_VO = "http://vo.service.example";

    public RequestParamsKsoapEsop(Object request_body) {
        super(request_body);
        init();
    }

    /**
     * A new object is built on each getBodyOut call, so the XML reflects the request body at that
     * moment; its own namespace is XMLNS_VO, separate from the request Namespace.
     */
    private RequestHeader.EsopHeaderKsop genRequestBody() {
        RequestHeader.EsopHeaderKsop request = new RequestHeader.EsopHeaderKsop();
        request.setNamespace(XMLNS_VO);
        request.setBipcode("ng3v0001");
        request.setAreacode("JS");
        request.setResource("crm");
        request.setTransid("123456");
        request.setWorkfid("123456");
        request.setDealtime("20140422");
        request.setOperator("101");
        request.setPassword("123456");
        request.setOperator("101");
        request.setPassword("123456");
        request.setDealkind("122");
        request.setPri("123456");
        request.setTestflag("1");
        request.setParams(genRequestBodyXML());
        return request;
    }

    /**
     * 将请求体转换为xml
     */
    private String genRequestBodyXML() {
        StringBuffer xml = new StringBuffer();
        // The whole body object is serialized by XmlUtil into one string.
        xml.append(XmlUtil.toXml(request_body.getBody()));
        return xml.toString();
    }

    @Override
    public Object getBodyOut() {
        return genRequestBody();
    }

    @Override
    public Element[] getHeaderOut() {
        return null;
    }

    private void init() {
        Namespace = "http://business.service.example";
        Method = "phoneTerminalWebserviceQuote";
    }

    public void setMethod(String method) {
        this.Method = method;
    }


    public void setNamespace(String Namespace) {
        this.Namespace = Namespace;
    }
}
