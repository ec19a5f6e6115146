package com.huawei.nis.android.gridbee.handler;

import com.huawei.nis.android.gridbee.entity.GCTenant;
import com.huawei.nis.android.gridbee.entity.Result;

import d.f.a.a0.a;

import java.util.List;

class TenantListTypeToken extends a<Result<List<GCTenant>>> {

}
