/*
 * Interface for an area with a code, parent code, level, name, and code and name paths.
 */
package com.huawei.nis.android.gridbee.entity;

public interface Region {
    String getCode();

    String getCodePath();

    int getLevel();

    String getName();

    String getNamePath();

    String getParentCode();
}
