/*
 * Event whose single boolean is fixed in the constructor; there is no setter.
 */
package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 签名完成事件：isEmpty 为签名是否为空
 */
public class SignFinishEvent {
    private boolean isEmpty;

    public SignFinishEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
