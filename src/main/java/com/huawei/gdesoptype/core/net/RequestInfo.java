package com.huawei.gdesoptype.core.net;

import com.huawei.gdesoptype.framework.net.params.ResponseBody;

/**
 * The outcome of one request: HTTP status, the answer text, the result code and description the
 * parser found, the parsed header and the parsed body.
 */
public class RequestInfo {
    private int statusCode;
    private String respString;
    private String rspcode;
    private String rspdesc;
    private Object head;
    private ResponseBody response_body = new ResponseBody();

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getRespString() {
        return respString;
    }

    public void setRespString(String respString) {
        this.respString = respString;
    }

    public String getRspcode() {
        return rspcode;
    }

    public void setRspcode(String rspcode) {
        this.rspcode = rspcode;
    }

    public String getRspdesc() {
        return rspdesc;
    }

    public void setRspdesc(String rspdesc) {
        this.rspdesc = rspdesc;
    }

    public Object getHead() {
        return head;
    }

    public void setHead(Object head) {
        this.head = head;
    }

    public ResponseBody getResponse_body() {
        return response_body;
    }
}
