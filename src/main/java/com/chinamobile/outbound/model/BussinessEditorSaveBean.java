/*
 * Holds three text values, id, identifier and urlAddr, with plain setters; getUrlAddr returns ""
 * in place of null, while the getters for id and identifier can still return null.
 */
package com.chinamobile.outbound.model;

public class BussinessEditorSaveBean extends VpbaseBean {

    private String id;
    private String identifier;
    private String urlAddr;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUrlAddr() {
        return urlAddr == null ? "" : urlAddr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }
}
