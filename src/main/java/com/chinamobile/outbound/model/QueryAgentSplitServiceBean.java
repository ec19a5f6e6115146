/*
 * Adds one type string to VpbaseBean; getType turns null into "".
 */
package com.chinamobile.outbound.model;

public class QueryAgentSplitServiceBean extends VpbaseBean {

    private String type;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
