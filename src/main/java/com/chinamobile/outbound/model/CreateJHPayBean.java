/*
 * Holds three String results on a VpbaseBean subclass: a code URL plus a return code and message,
 * with no checks.
 */
package com.chinamobile.outbound.model;

public class CreateJHPayBean extends VpbaseBean {
    private String codeUrl;
    /**
     * Kept as text; nothing here compares it to a success value.
     */
    private String retCode;
    private String retMsg;

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
