/*
 * Serializable holder for one signPhone string with a plain getter and setter, nothing else.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallNumberBean implements Serializable {
    private String signPhone;

    public String getSignPhone() {
        return signPhone;
    }

    public void setSignPhone(String signPhone) {
        this.signPhone = signPhone;
    }
}
