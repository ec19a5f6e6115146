/*
 * Tenant that AccountInfo.get returns when no usable tenant is stored, so callers never receive
 * null. Every getter returns an empty string and every setter discards its argument.
 */
package com.huawei.nis.android.gridbee.entity;

public class EmptyTenant implements Tenant {
    /**
     * 构造
     */
    public EmptyTenant() {

    }

    /**
     * 获取租户编码
     */
    @Override
    public String getCode() {
        // An empty code makes AccountInfo's per-tenant keys look like TENANT_ORGANIZATION__u1 for
        // user id u1.
        return "";
    }

    /**
     * 设置租户编码
     */
    @Override
    public void setCode(String code) {

    }

    /**
     * 获取创建人
     */
    @Override
    public String getCreateUserId() {
        return "";
    }

    /**
     * 设置创建人
     */
    @Override
    public void setCreateUserId(String createUserId) {

    }

    /**
     * 获取租户名称
     */
    @Override
    public String getName() {
        return "";
    }

    /**
     * 设置租户名称
     */
    @Override
    public void setName(String name) {

    }

    /**
     * 获取租户的URL地址
     */
    @Override
    public String getUrl() {
        return "";
    }

    /**
     * 设置租户的URL地址
     */
    @Override
    public void setUrl(String url) {

    }
}
