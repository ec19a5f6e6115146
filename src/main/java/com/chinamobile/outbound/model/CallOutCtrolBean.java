/*
 * Serializable pair of boolean switches, enableDisplayPhone and enableHandleNow, exposed through
 * is/set accessors. Both stay false from construction until a setter changes them.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallOutCtrolBean implements Serializable {
    private boolean enableDisplayPhone;
    private boolean enableHandleNow;

    public boolean isEnableDisplayPhone() {
        return this.enableDisplayPhone;
    }

    public boolean isEnableHandleNow() {
        return this.enableHandleNow;
    }

    public void setEnableDisplayPhone(boolean enableDisplayPhone) {
        this.enableDisplayPhone = enableDisplayPhone;
    }

    public void setEnableHandleNow(boolean enableHandleNow) {
        this.enableHandleNow = enableHandleNow;
    }
}
