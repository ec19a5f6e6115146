/*
 * Retrofit endpoints for a user's tenants and for their area roles within one tenant;
 * findAllTenants returns an untyped body that TenantBizHandler parses itself.
 */
package com.huawei.nis.android.gridbee.interfaces;

import com.huawei.nis.android.gridbee.entity.GCUserPermissions;
import com.huawei.nis.android.gridbee.entity.Result;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GCTenantService2 {
    /**
     * 根据用户ID获取所有用户关联租户
     */
    @retrofit2.http.GET("iam/app/uc/app/find_all_tenants/{userId}")
    Observable<Object> findAllTenants(@Path("userId") String userId);

    /**
     * 获取用户在区域中的用户角色
     */
    @retrofit2.http.GET("iam/uc/v1/users/find_area_role_org")
    Observable<Result<GCUserPermissions>> findAreaRoleOrg(@Query("userId") String userId, @Query("tenantId") String tenantId);



}
