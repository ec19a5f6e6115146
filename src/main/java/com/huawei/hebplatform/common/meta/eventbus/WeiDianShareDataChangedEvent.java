/*
 * Immutable event pairing a sender with a shareData string. The sender is typed as Object, so any
 * instance fits, and the constructor fixes both values.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class WeiDianShareDataChangedEvent {
    private Object sender;
    private String shareData;

    public WeiDianShareDataChangedEvent(Object sender, String shareData) {
        this.sender = sender;
        this.shareData = shareData;
    }

    public Object getSender() {
        return sender;
    }

    public String getShareData() {
        return shareData;
    }
}
