/*
 * Loads the current user's tenants and their area roles through GCTenantService2. fetchTenants
 * reads the user id from AccountInfo and re-reads the untyped response as Result<List<GCTenant>>
 * via TenantListTypeToken. It then deduplicates the list with distinctByCode, and request errors
 * become an empty list. getUserPermissions returns the typed result directly and replaces errors
 * with a failed Result.
 */
package com.huawei.nis.android.gridbee.handler;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.GCTenant;
import com.huawei.nis.android.gridbee.entity.GCUserPermissions;
import com.huawei.nis.android.gridbee.entity.Result;
import com.huawei.nis.android.gridbee.entity.Tenant;
import com.huawei.nis.android.gridbee.interfaces.GCTenantService2;

import app.http.RetrofitHelper;
import app.log.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TenantBizHandler {

    private Context context;

    public TenantBizHandler(Context context) {
        this.context = context;
    }

    /**
     * 获取用户租户
     */
    private Observable<List<Tenant>> fetchTenants() {
        // Read before the try block, so an exception here propagates to the caller instead of
        // being logged.
        String userId = AccountInfo.getUserId(context);
        try {
            return RetrofitHelper.createService(context, GCTenantService2.class).findAllTenants(userId)
                    .flatMap(responseBody -> {
                        // Round-tripping through JSON converts the generic structure Gson produced
                        // for an Object response into typed GCTenant objects.
                        String jsonString = new com.google.gson.Gson().toJson(responseBody);
                        Type type = new TenantListTypeToken().getType();
                       Result<List<GCTenant>> result = new com.google.gson.Gson().fromJson(jsonString, type);
                        List<Tenant> tenantList = TenantBizHandler.distinctByCode(result.getData());
                        return Observable.just(tenantList);
                    })
                    .onErrorReturnItem(new ArrayList<>());
        } catch (Exception e) {
            Logger.error("getTenants", e.getMessage());
            // Unlike request errors, a failure while building the service completes without
            // emitting any list.
            return Observable.empty();
        }
    }

    /**
     * Keeps one tenant per non-empty code, ordered by first appearance but holding the last tenant
     * seen with that code, because LinkedHashMap.put replaces the value without moving the key.
     * Tenants with a null or empty code are dropped. Example: [A(code x), B(code y), C(code x)]
     * gives [C, B].
     */
    public static <T extends Tenant> List<Tenant> distinctByCode(List<T> tenants) {
        if (tenants == null || tenants.size() == 0) {
            return new ArrayList<Tenant>();
        }

        Map<String, Tenant> tenantMap = new LinkedHashMap<>();
        for (T tenant : tenants) {
            String code = tenant.getCode();
            if (!TextUtils.isEmpty(code)) {
                tenantMap.put(code, tenant);
            }
        }

        return new ArrayList<>(tenantMap.values());
    }

    /**
     * 获取租户列表
     */
    public Observable<List<Tenant>> getTenants() {
        return fetchTenants();
    }

    public Observable<Result<GCUserPermissions>> getUserPermissions(String userId, String tenantId) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return RetrofitHelper.createService(context, GCTenantService2.class)
                .findAreaRoleOrg(userId, tenantId)
                .onErrorReturn(throwable -> {
                    // On error the subscriber gets a Result with success false and a placeholder
                    // Object as data, so callers must test success before reading data.
                    Result result = new Result<>();
                    result.setSuccess(false);
                    result.setData(new Object());

                    return result;
                });
    }


}
