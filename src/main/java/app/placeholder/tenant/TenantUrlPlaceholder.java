/*
 * Supplies the current tenant's URL for three tokens, ${tenant_url}, ${tenantUrl} and
 * [current_tenant.tenantUrl], as a single plain value rather than a bracketed list.
 */
package app.placeholder.tenant;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import d.g.a.b.template.Placeholder;

public class TenantUrlPlaceholder extends Placeholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${tenant_url}", "${tenantUrl}", "[current_tenant.tenantUrl]"};
    }

    @Override
    protected String resolveValue(Context context) {
        return AccountInfo.getCurrentTenant(context).getUrl();
    }
}
