/*
 * Serializable holder for one talkTime value kept as a String, with no parsing or validation.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallNumberTimeBean implements Serializable {
    private String talkTime;

    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }
}
