/*
 * Holds session and lock-screen duration strings; toString prints them unquoted, so a missing
 * value shows as null.
 */
package com.huawei.hebplatform.common.meta.resp;

public class QrySessionConfigurationResp {

    public String sessionduration;
    public String lockscreenduration;

    @Override
    public String toString() {
        return "QrySessionConfigurationResp{" +
                "sessionduration=" + sessionduration +
                ", lockscreenduration=" + lockscreenduration +
                '}';
    }
}
