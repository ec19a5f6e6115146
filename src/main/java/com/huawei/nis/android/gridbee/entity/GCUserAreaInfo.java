/*
 * Region bean with getters only, for the code, code path, level, name, name path and parent code.
 * Nothing here assigns the fields, so a fresh instance reports level 0 and null strings.
 */
package com.huawei.nis.android.gridbee.entity;

import java.io.Serializable;

/**
 * Area of the user in a tenant (areaInfo of find_area_role_org), seen as a Region.
 */
public class GCUserAreaInfo implements Region, Serializable {
    private String code;
    private String codePath;
    private int level;
    private String name;
    private String namePath;
    private String parentCode;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getCodePath() {
        return codePath;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNamePath() {
        return namePath;
    }

    @Override
    public String getParentCode() {
        return parentCode;
    }
}
