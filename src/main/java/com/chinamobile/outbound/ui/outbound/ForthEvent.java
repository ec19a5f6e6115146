/*
 * Immutable event holding a single message string set once.
 */
package com.chinamobile.outbound.ui.outbound;

public class ForthEvent {
    private final String mMsg;

    public ForthEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
