/*
 * Holds three string values with plain accessors.
 */
package com.chinamobile.outbound.model;

public class JKResponse {

    private String base64;
    private String fileName;
    private String needUpdate;

    public String getBase64() {
        return base64;
    }

    /**
     * Only this getter maps null to an empty string; getBase64 and getNeedUpdate return null when
     * unset.
     */
    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    /**
     * needUpdate is a String, not a boolean, and is not interpreted here.
     */
    public String getNeedUpdate() {
        return needUpdate;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setNeedUpdate(String needUpdate) {
        this.needUpdate = needUpdate;
    }
}
