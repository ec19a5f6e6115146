/*
 * Holds a user's area, organization and role entries, read from the areaInfo, orgInfo and roleInfo
 * keys. The raw getters return the stored lists themselves. getRegions, getOrganizations and
 * getRoles instead copy them into new lists typed as the shared Region, Organization and Role
 * interfaces.
 */
package com.huawei.nis.android.gridbee.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GCUserPermissions implements Serializable {
    @SerializedName("areaInfo")
    private List<GCUserAreaInfo> areaInfoList;
    @SerializedName("orgInfo")
    private List<GCUserTenantOrgInfo> orgInfoList;
    @SerializedName("roleInfo")
    private List<GCUserRoleInfo> roleInfoList;

    public GCUserPermissions() {
    }

    public List<GCUserAreaInfo> getAreaInfoList() {
        return this.areaInfoList;
    }

    public List<GCUserTenantOrgInfo> getOrgInfoList() {
        return this.orgInfoList;
    }

    /**
     * Returns an empty list, never null, when orgInfoList is null or empty. The new list can be
     * modified without touching orgInfoList.
     */
    public List<Organization> getOrganizations() {
        List<Organization> organizations = new ArrayList<>();
        if (this.orgInfoList != null && this.orgInfoList.size() > 0) {
            for (GCUserTenantOrgInfo orgInfo : this.orgInfoList) {
                organizations.add(orgInfo);
            }
        }
        return organizations;
    }

    /**
     * Same contract as getOrganizations: a fresh list, empty when areaInfoList is null or empty.
     */
    public List<Region> getRegions() {
        List<Region> regions = new ArrayList<>();
        if (this.areaInfoList != null && this.areaInfoList.size() > 0) {
            for (GCUserAreaInfo areaInfo : this.areaInfoList) {
                regions.add(areaInfo);
            }
        }
        return regions;
    }

    public List<GCUserRoleInfo> getRoleInfoList() {
        return this.roleInfoList;
    }

    /**
     * Same contract again: a fresh list of roles, empty when roleInfoList is null or empty.
     */
    public List<Role> getRoles() {
        List<Role> roles = new ArrayList<>();
        if (this.roleInfoList != null && this.roleInfoList.size() > 0) {
            for (GCUserRoleInfo roleInfo : this.roleInfoList) {
                roles.add(roleInfo);
            }
        }
        return roles;
    }

    public void setAreaInfoList(List<GCUserAreaInfo> areaInfoList) {
        this.areaInfoList = areaInfoList;
    }

    public void setOrgInfoList(List<GCUserTenantOrgInfo> orgInfoList) {
        this.orgInfoList = orgInfoList;
    }

    public void setRoleInfoList(List<GCUserRoleInfo> roleInfoList) {
        this.roleInfoList = roleInfoList;
    }
}
