/*
 * Serializable tenant bean implementing Tenant with a code, name, url and creating user id.
 * Equality and hashing use the code alone, so two tenants with the same code but different names
 * are equal and count as one in a HashSet.
 */
package com.huawei.nis.android.gridbee.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Tenant as the IAM platform sends it; two tenants are the same when their codes are.
 */
public class GCTenant implements Tenant, Serializable {
    private String code;
    private String name;
    private String url;
    private String createUserId;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getCreateUserId() {
        return createUserId;
    }

    @Override
    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null codes as equal. The instanceof check makes the result
        // false for null and for other Tenant types.
        return o instanceof GCTenant && TextUtils.equals(code, ((GCTenant) o).code);
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0, in line with equals treating two null codes as equal.
        return code == null ? 0 : code.hashCode();
    }
}
