/*
 * Immutable event pairing an ip string with a paramvalue string; the only constructor fixes both,
 * and neither has a setter.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class ShowLocDialogEvent {
    private String ip;

    public ShowLocDialogEvent(String ip, String paramvalue) {
        this.ip = ip;
        this.paramvalue = paramvalue;
    }

    public String getIp() {
        return ip;
    }

    public String getParamvalue() {
        return paramvalue;
    }

    private String paramvalue;
}
