/*
 * Supplies the current tenant's name for the two tokens ${tenantName} and
 * [current_tenant.tenantName], as a single plain value rather than a bracketed list.
 */
package app.placeholder.tenant;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import d.g.a.b.template.Placeholder;

public class TenantNamePlaceholder extends Placeholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${tenantName}", "[current_tenant.tenantName]"};
    }

    @Override
    protected String resolveValue(Context context) {
        return AccountInfo.getCurrentTenant(context).getName();
    }
}
