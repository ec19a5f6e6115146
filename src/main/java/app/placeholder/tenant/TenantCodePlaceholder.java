/*
 * Supplies the current tenant's code for three tokens, ${tenant_id}, ${tenantId} and
 * [current_tenant.tenantId], as a single plain value rather than a bracketed list.
 */
package app.placeholder.tenant;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import d.g.a.b.template.Placeholder;

public class TenantCodePlaceholder extends Placeholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${tenant_id}", "${tenantId}", "[current_tenant.tenantId]"};
    }

    @Override
    protected String resolveValue(Context context) {
        return AccountInfo.getCurrentTenant(context).getCode();
    }
}
