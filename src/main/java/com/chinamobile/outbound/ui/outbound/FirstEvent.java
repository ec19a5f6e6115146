/*
 * Immutable event carrying one message string fixed at construction.
 */
package com.chinamobile.outbound.ui.outbound;

public class FirstEvent {
    private final String mMsg;

    public FirstEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
