/*
 * Holds two check-code strings with plain accessors and no other logic.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the default computed UID changes whenever
 * the fields do.
 */
public class CallBean implements Serializable {
    private String checkAssignCode;
    private String checkCode;

    public String getCheckAssignCode() {
        return checkAssignCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckAssignCode(String checkAssignCode) {
        this.checkAssignCode = checkAssignCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

}
