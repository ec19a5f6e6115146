/*
 * Event with one isToBroad flag, which either the constructor or the setter can set.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class TransactFinishEvent {
    private boolean isToBroad;

    /**
     * Leaves isToBroad at the boolean default, false.
     */
    public TransactFinishEvent() {
    }

    public boolean isToBroad() {
        return isToBroad;
    }

    public void setToBroad(boolean toBroad) {
        isToBroad = toBroad;
    }

    public TransactFinishEvent(boolean isToBroad) {
        this.isToBroad = isToBroad;
    }
}
