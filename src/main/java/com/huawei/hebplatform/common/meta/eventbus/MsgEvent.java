/*
 * Event carrying one text message in a public field that any holder can reassign.
 */
package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 消息中心
 */

public class MsgEvent {

    public String msg;

    public MsgEvent(String msg) {
        this.msg = msg;
    }
}
