/*
 * Wraps a single code string; its getter returns an empty string instead of null.
 */
package com.chinamobile.outbound.model;

public class ScanCodeBean extends VpbaseBean {

    /**
     * code : 155723175
     */

    private String code;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
