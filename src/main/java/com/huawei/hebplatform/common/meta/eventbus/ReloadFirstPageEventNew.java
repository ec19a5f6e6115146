/*
 * Same shape as ReloadFirstPageEvent but a separate type: an int actionFlag set at construction,
 * replaceable by setActionFlag, never checked.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class ReloadFirstPageEventNew {
    private int actionFlag;

    public ReloadFirstPageEventNew(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }
}
