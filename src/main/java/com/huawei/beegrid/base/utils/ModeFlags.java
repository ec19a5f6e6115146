/*
 * Reports flags from a mode value that getMode fixes at 2, so isEnabled returns true and
 * isDefaultMode returns false.
 */
package com.huawei.beegrid.base.utils;

/**
 * 版本 Flag 判断
 */

public final class ModeFlags {

    public static final boolean isEnabled() {
        return getMode() > 0;
    }

    public static final boolean isDefaultMode() {
        return getMode() == 1;
    }

    private static int getMode() {
        return 2;
    }
}
