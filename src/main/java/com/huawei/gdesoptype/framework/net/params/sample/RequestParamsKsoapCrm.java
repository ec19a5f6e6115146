/*
 * Supplies the parts of a SOAP request for the ksoap transport. These are the body object as-is, a
 * SOAP header element tree built from a CRM header, the namespace and method name, and the
 * endpoint URL from the "ksoap_url" property. The constructor runs init, so Namespace and Method
 * are set before any getter runs. getHeaderOut loads the HeaderProcessor named by
 * Config.getCrmHeadClass() once and asks it for a RequestHeader.CrmHeader. buildHeader and
 * createElement then turn that into nested kxml2 Elements.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.net.KsoapRequestParams;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import app.util.StringUtils;
import app.log.Logger;

import org.kxml2.kdom.Element;

import java.util.Locale;

/**
 * KSOAP SOAP HTTP请求组包示例
 */

public class RequestParamsKsoapCrm extends KsoapRequestParams {
    /**
     * Namespace applied to this request and to every header element created here.
     */
    public static final String NAMESPACE_CRM = "http://crm.example/ns/";
    private static final String TAG = RequestParamsKsoapCrm.class.getSimpleName();
    private HeaderProcessor headParams = null;

    public RequestParamsKsoapCrm(Object request_body) {
        super(request_body);
        // Runs after super(...) so that request_body is available for deriving Method.
        init();
    }

    @Override
    public Object getBodyOut() {
        return request_body.getBody();
    }

    @Override
    public Element[] getHeaderOut() {
        // ksoap-header处理
        if (StringUtils.isNotEmpty(Config.getCrmHeadClass()) && headParams == null) {
            Class<?> clzz;
            try {
                clzz = Class.forName(Config.getCrmHeadClass());
                headParams = (HeaderProcessor) clzz.newInstance();
            } catch (ClassNotFoundException e) {
                Logger.d(TAG, e.getMessage());
            } catch (InstantiationException e) {
                Logger.d(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Logger.d(TAG, e.getMessage());
            }
        }

        // 处理CRM特殊文档头
        Element header1 = buildHeader((RequestHeader.CrmHeader) headParams
                .processHeader(this));
        // The SOAP header consists of this single request_head element.
        return new Element[]{
                header1
        };
    }

    private void addToParentElement(Element parent, Element child) {
        // Element.ELEMENT marks the child as a nested element node rather than text.
        parent.addChild(
                Element.ELEMENT, child);
    }

    /**
     * Children appear in the order they are added. First come the leaves menuid, process_code,
     * verify_code, req_time, req_seq, unicontact and testflag. Then come the route container
     * (route_type, route_value) and the channelinfo container (operatorid, channelid, unitid), and
     * verfitytype last. process_code comes from getOpcode(), not from the CRM header.
     */
    private Element buildHeader(RequestHeader.CrmHeader reqhead) {
        // 创建类型1节点
        Element request_head = createElement("request_head", "", true);
        // 创建类型2节点及其值
        Element menuid = createElement("menuid", reqhead.getMenuid(), false);
        Element process_code = createElement("process_code", getOpcode(),
                false);
        Element verify_code = createElement("verify_code", reqhead.getVerify_code(),
                false);
        Element req_time = createElement("req_time", reqhead.getReq_time(), false);
        Element req_seq = createElement("req_seq", reqhead.getReq_seq(), false);
        Element unicontact = createElement("unicontact", reqhead.getUnicontact(),
                false);
        Element testflag = createElement("testflag", reqhead.getTestflag(), false);
        Element verfitytype = createElement("verfitytype", reqhead.getVerfitytype(),
                false);
        // getRoute() and getChannelinfo() must return non-null objects, since their getters are
        // called directly.
        RequestHeader.CrmHeader.Route oute = reqhead.getRoute();
        // 创建类型1节点route
        Element route = createElement("route", "", true);
        // 创建类型2节点及其值
        Element route_type = createElement("route_type", oute.getRoute_type(), false);
        Element route_value = createElement("route_value", oute.getRoute_value(),
                false);
        // 类型1节点route添加子类型节点及其值
        addToParentElement(route, route_type);
        addToParentElement(route, route_value);

        RequestHeader.CrmHeader.Channelinfo channelinfo = reqhead.getChannelinfo();
        // 创建类型1节点channelinfo
        Element channelinfo_a = createElement("channelinfo", "", true);
        // 创建类型2节点及其值
        Element operatorid = createElement("operatorid", channelinfo.getOperatorid(),
                false);
        Element channelid = createElement("channelid", channelinfo.getChannelid(),
                false);
        Element unitid = createElement("unitid", channelinfo.getUnitid(), false);
        // 类型1节点channelinfo添加子类型节点及其值
        addToParentElement(channelinfo_a, operatorid);
        addToParentElement(channelinfo_a, channelid);
        addToParentElement(channelinfo_a, unitid);
        // request_head添加子节点
        addToParentElement(request_head, menuid);
        addToParentElement(request_head, process_code);
        addToParentElement(request_head, verify_code);
        addToParentElement(request_head, req_time);
        addToParentElement(request_head, req_seq);
        addToParentElement(request_head, unicontact);
        addToParentElement(request_head, testflag);
        addToParentElement(request_head, route);
        addToParentElement(request_head, channelinfo_a);
        addToParentElement(request_head, verfitytype);
        return request_head;
    }

    /**
     * Container ("type 1") elements get no text, and leaf elements get bodyvalue as a text child
     * (an unset member stays an empty element). Every element uses the current Namespace with prefix n0.
     */
    private Element createElement(String name,
                                              String bodyvalue, boolean isType1) {
        // 生成类型1节点
        Element ole_a = new Element()
                .createElement(null, name);

        // 生成类型2节点
        if (!isType1) {
            ole_a.addChild(Element.TEXT, bodyvalue == null ? "" : bodyvalue);
        }
        // Namespace is read when each element is created, so it reflects the value init set.
        ole_a.setNamespace(Namespace);
        ole_a.setPrefix("n0", Namespace);
        return ole_a;
    }

    private void init() {
        Namespace = NAMESPACE_CRM;
        // For example, a body of class QueryUserInfo gives the method name queryuserinfo;
        // Locale.US keeps the lower-casing independent of the device locale, such as Turkish
        // dotted i.
        Method = request_body.getBody().getClass().getSimpleName().toLowerCase(Locale.US);
    }

    @Override
    public String getReqUrl() {
        // Read from configuration on each call rather than stored in this object.
        return Config.getProperty("ksoap_url");
    }
}
