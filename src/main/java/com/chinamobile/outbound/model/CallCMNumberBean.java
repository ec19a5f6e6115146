/*
 * Serializable holder for a single signPhone string, read and written through plain accessors.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallCMNumberBean implements Serializable {
    private String signPhone;

    public String getSignPhone() {
        return signPhone;
    }

    public void setSignPhone(String signPhone) {
        this.signPhone = signPhone;
    }
}
