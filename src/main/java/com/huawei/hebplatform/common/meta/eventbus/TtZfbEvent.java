/*
 * Immutable event carrying one haveRight flag, fixed by the only constructor.
 */
package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 是否角色变更发送广播到未登录界面
 */

public class TtZfbEvent {
    private boolean haveRight;

    public TtZfbEvent(boolean haveRight) {
        this.haveRight = haveRight;
    }

    public boolean isHaveRight() {
        return haveRight;
    }
}
