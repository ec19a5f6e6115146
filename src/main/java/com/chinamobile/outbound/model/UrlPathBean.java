/*
 * Holds a compressed URL and the original one in public fields, so direct field access and the
 * getters and setters reach the same two values.
 */
package com.chinamobile.outbound.model;

public class UrlPathBean extends VpbaseBean {

    public String CompressUrl;
    public String OriginallyUrl;

    public String getCompressUrl() {
        return CompressUrl;
    }

    public String getOriginallyUrl() {
        return OriginallyUrl;
    }

    public void setCompressUrl(String compressUrl) {
        CompressUrl = compressUrl;
    }

    public void setOriginallyUrl(String originallyUrl) {
        OriginallyUrl = originallyUrl;
    }
}
