package com.huawei.nis.android.gridbee.interfaces;

import com.huawei.nis.android.gridbee.entity.GCUserPermissions;
import com.huawei.nis.android.gridbee.entity.Result;

import f.b.q.b.f_2;

import j.b0.r;
import j.b0.s;

public interface GCTenantService2 {
    /**
     * 根据用户ID获取所有用户关联租户
     */
    @j.b0.f_2("iam/app/uc/app/find_all_tenants/{userId}")
    f_2<Object> findAllTenants(@r("userId") String userId);

    /**
     * 获取用户在区域中的用户角色
     */
    @j.b0.f_2("iam/uc/v1/users/find_area_role_org")
    f_2<Result<GCUserPermissions>> findAreaRoleOrg(@s("userId") String userId, @s("tenantId") String tenantId);



}
