/*
 * Holds a user's profile and tenant memberships, with plain getters and setters. Tenant data can
 * sit in either tenantList or ucList. getTenantList picks one of them, and getTenantItems builds a
 * deduplicated copy typed as the Tenant interface.
 */
package com.huawei.nis.android.gridbee.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GCUserInfo implements Serializable {
    private static final long serialVersionUID = -3561325334615852312L;
    private String email;
    private String identityNumber;
    private GCLevel userLevelVO;
    private String phone;
    /**
     * Alternate source of tenants, used by getTenantList only while tenantList is null.
     */
    @SerializedName("ucList")
    private List<GCTenant> ucList;
    @SerializedName("tenantList")
    private List<GCTenant> tenantList;
    private String userId;
    private String userName;
    private String userNameCN;
    private Boolean skipSet;

    public GCUserInfo() {
    }

    public String getEmail() {
        return this.email;
    }

    public String getIdentityNumber() {
        return this.identityNumber;
    }

    public GCLevel getLevel() {
        return this.userLevelVO;
    }

    public String getPhone() {
        return this.phone;
    }

    /**
     * Always returns a new, non-null list, which is empty when neither tenant list is set.
     * Changing the returned list does not change the stored lists, though the GCTenant elements
     * themselves are shared.
     */
    public List<Tenant> getTenantItems() {
        List<Tenant> items = new ArrayList<>();
        if (this.getTenantList() != null) {
            List<GCTenant> list = removeDuplication(this.getTenantList());
            for (GCTenant tenantVO : list) {
                items.add(tenantVO);
            }
        }
        return items;
    }

    /**
     * tenantList wins whenever it is non-null, even if it is empty. So an empty tenantList with a
     * non-empty ucList returns the empty list. Returns null when both lists are null.
     */
    public List<GCTenant> getTenantList() {
        if (this.tenantList == null && this.ucList != null) {
            return this.ucList;
        } else {
            return this.tenantList;
        }
    }

    public List<GCTenant> getUcList() {
        return this.ucList;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserNameCN() {
        return this.userNameCN;
    }

    /**
     * Keeps the first occurrence of each tenant in the original order, so [a, b, a] becomes [a,
     * b]. Duplicates are found through List.contains, which relies on GCTenant.equals.
     */
    private List<GCTenant> removeDuplication(List<GCTenant> oldTenants) {
        List<GCTenant> tenants = new ArrayList<>();

        for (int i = 0; i < oldTenants.size(); ++i) {
            GCTenant tenant = oldTenants.get(i);
            if (!tenants.contains(tenant)) {
                tenants.add(tenant);
            }
        }

        return tenants;
    }

    /**
     * Returns a boxed Boolean, so the result is null until setSkipSet is called.
     */
    public Boolean isSkipSet() {
        return skipSet;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setLevel(GCLevel userLevelVO) {
        this.userLevelVO = userLevelVO;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSkipSet(Boolean skipSet) {
        this.skipSet = skipSet;
    }

    public void setTenantList(List<GCTenant> tenantList) {
        this.tenantList = tenantList;
    }

    public void setUcList(List<GCTenant> ucList) {
        this.ucList = ucList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameCN(String userNameCN) {
        this.userNameCN = userNameCN;
    }
}
