/*
 * Interface for an organization node: its id, parent id, department code, name, and id and name
 * paths.
 */
package com.huawei.nis.android.gridbee.entity;

public interface Organization {
    String getDeptCode();

    String getId();

    String getIdPath();

    String getName();

    String getNamePath();

    String getParentId();
}
