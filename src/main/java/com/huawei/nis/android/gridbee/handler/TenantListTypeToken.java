/*
 * Captures the generic type Result<List<GCTenant>> so Gson can parse tenant responses in
 * TenantBizHandler.
 */
package com.huawei.nis.android.gridbee.handler;

import com.huawei.nis.android.gridbee.entity.GCTenant;
import com.huawei.nis.android.gridbee.entity.Result;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TenantListTypeToken extends TypeToken<Result<List<GCTenant>>> {

}
