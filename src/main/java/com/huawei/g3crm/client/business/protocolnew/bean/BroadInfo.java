/*
 * Holds a file type label together with a Base64 text payload, set through the constructor or the
 * setters; neither field has a default, so both stay exactly as passed, including null.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

public class BroadInfo {

    private String filetype;
    private String base64str;

    public BroadInfo(String filetype, String base64str) {
        this.filetype = filetype;
        this.base64str = base64str;
    }

    public String getBase64str() {
        return base64str;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setBase64str(String str) {
        this.base64str = str;
    }

    public void setFiletype(String str) {
        this.filetype = str;
    }

}
