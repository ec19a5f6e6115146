/*
 * Interface for a tenant with a code, name, URL and creating user id, each of which can be read
 * and written.
 */
package com.huawei.nis.android.gridbee.entity;

public interface Tenant {
    String getCode();

    String getCreateUserId();

    String getName();

    String getUrl();

    void setCode(String code);

    void setCreateUserId(String createUserId);

    void setName(String name);

    void setUrl(String url);
}
