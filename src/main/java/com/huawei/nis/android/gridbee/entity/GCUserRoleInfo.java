package com.huawei.nis.android.gridbee.entity;

import java.io.Serializable;

/**
 * Role of the user in a tenant (roleInfo of find_area_role_org).
 */
public class GCUserRoleInfo implements Role, Serializable {
    private String id;
    private String name;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
