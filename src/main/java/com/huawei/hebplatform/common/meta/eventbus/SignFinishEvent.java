package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 签名完成eventbus
 *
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
