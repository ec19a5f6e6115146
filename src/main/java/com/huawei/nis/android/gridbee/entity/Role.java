/*
 * Interface for a role identified by an id and a display name.
 */
package com.huawei.nis.android.gridbee.entity;

public interface Role {
    String getId();

    String getName();
}
