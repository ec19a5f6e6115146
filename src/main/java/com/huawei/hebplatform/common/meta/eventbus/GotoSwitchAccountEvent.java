/*
 * Immutable event carrying one flag, isNewPlatform, which the constructor fixes and no setter can
 * change.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class GotoSwitchAccountEvent {
    private boolean isNewPlatform;

    public GotoSwitchAccountEvent(boolean isNewPlatform) {
        this.isNewPlatform = isNewPlatform;
    }

    public boolean isNewPlatform() {
        return isNewPlatform;
    }
}
