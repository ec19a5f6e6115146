/*
 * Holds one process-wide flag in a static field; it stays false until setEnabled(true) is called.
 */
package com.huawei.hebplatform.common;

public class EnabledFlag {

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        EnabledFlag.enabled = enabled;
    }
}
