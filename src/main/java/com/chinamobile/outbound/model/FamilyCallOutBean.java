/*
 * Holds one call identifier string in a Serializable bean; the setter stores any value, null
 * included, and the getter returns it unchanged.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class FamilyCallOutBean implements Serializable {
    private String callIdentifier;

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }
}
