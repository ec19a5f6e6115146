/*
 * Event carrying an int actionFlag that the constructor sets and setActionFlag can replace later;
 * nothing here checks its value.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class ReloadFirstPageEvent {
    private int actionFlag;

    public ReloadFirstPageEvent(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }
}
