/*
 * Mutable event holding one int, which stays 0 until setFlag is called.
 */
package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 证件读取方式事件：flag 为所选的读取方式
 */
public class ZlblEvent {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
