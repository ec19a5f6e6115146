/*
 * Serializable holder for a single callIdentifier string; the getter returns null until the setter
 * runs.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallNumberTipsBean implements Serializable {
    private String callIdentifier;

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }
}
