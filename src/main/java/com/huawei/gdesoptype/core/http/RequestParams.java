package com.huawei.gdesoptype.core.http;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.request.PageSettable;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;
import com.huawei.gdesoptype.framework.net.params.ResponseBody;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsKsoapCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsKsoapEsop;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseKsoapCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseKsoapEsop;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import java.util.Locale;

/**
 * What one request sends: the body (held in {@link #request_body}), its opcode and request type,
 * the address and the text posted there. Subclasses give the text of each channel.
 */
public class RequestParams implements PageSettable {
    protected ResponseBody request_body;

    protected String opcode;

    private int reqType = -1;

    private String url;

    public RequestParams(Object body) {
        request_body = new ResponseBody(body);
        if (body instanceof BaseRequest) {
            opcode = ((BaseRequest) body).getOpcode();
            reqType = ((BaseRequest) body).getReqType();
        } else if (body != null) {
            opcode = body.getClass().getSimpleName().toLowerCase(Locale.US);
        }
    }

    public ResponseBody getRequest_body() {
        return request_body;
    }

    public String getOpcode() {
        return opcode;
    }

    public int getReqType() {
        return reqType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The address set by {@link #setUrl}, else: an opcode listed in fixed_opcodes goes to fixed_crm_url
     * (CRM types) or fixed_url when that is set; CRM types go to crm_url, the others to url.
     */
    public String getReqUrl() {
        if (url != null) {
            return url;
        }
        boolean crm = reqType == BaseRequest.REQ_CRM || reqType == BaseRequest.REQ_CVS
                || reqType == BaseRequest.REQ_DUBBO || reqType == BaseRequest.REQ_SOAP_CRM;
        if (opcode != null && Config.getFixedOpcodes().contains(opcode.toLowerCase(Locale.US))) {
            String fixed = crm ? Config.getFixedCrmUrl() : Config.getFixedUrl();
            if (StringUtils.isNotEmpty(fixed)) {
                return fixed;
            }
        }
        return crm ? Config.getCrmUrl() : Config.getURL();
    }

    /** The body as JSON; channels override this with their own envelope. */
    public String getJsonContext() {
        return JsonUtil.toJson(request_body.getBody());
    }

    /** The text posted to {@link #getReqUrl()}. */
    public String getReqContent() {
        return getJsonContext();
    }

    /** Passes the page to a body that can page. */
    @Override
    public void setCurrentPage(int currentPage, int pageSize) {
        if (request_body.getBody() instanceof PageSettable) {
            ((PageSettable) request_body.getBody()).setCurrentPage(currentPage, pageSize);
        }
    }

    /**
     * The parser of the answer: a SOAP params class needs its SOAP parser; otherwise the body's own
     * choice (BaseRequest.getRespParse), else the one of this params class.
     */
    public RespParse getRespParse() {
        if (this instanceof RequestParamsKsoapEsop) {
            return new RespParseKsoapEsop();
        }
        if (this instanceof RequestParamsKsoapCrm) {
            return new RespParseKsoapCrm();
        }
        Object body = request_body.getBody();
        RespParse parse = body instanceof BaseRequest ? ((BaseRequest) body).getRespParse() : null;
        if (parse != null) {
            return parse;
        }
        return this instanceof RequestParamsOpen ? new RespParseOpen() : new RespParseCrm();
    }
}
