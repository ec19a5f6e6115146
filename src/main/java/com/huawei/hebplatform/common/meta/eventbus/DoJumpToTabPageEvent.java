package com.huawei.hebplatform.common.meta.eventbus;

/**
 * Asks the workspace to switch to the bottom tab at this position.
 */
public class DoJumpToTabPageEvent {
    private int position;

    public DoJumpToTabPageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
