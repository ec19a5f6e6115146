/*
 * Event with a public int type; the no-argument constructor leaves type at 0.
 */
package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 消息中心EventBus 消息对话框
 *
 */

public class NotifyDialogEvent {

    public int type;

    public NotifyDialogEvent() {
    }

    public NotifyDialogEvent(int type) {
        this.type = type;
    }
}
