/*
 * Base for organization tokens: resolveValue walks the context's organizations, wraps each
 * subclass-formatted item in single quotes with a trailing comma, then brackets the whole.
 */
package app.placeholder.organization;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.Organization;

import d.g.a.b.template.Placeholder;

public abstract class OrganizationListPlaceholder extends Placeholder {
    @Override
    protected String resolveValue(Context context) {
        String result = "";
        for(Organization account : AccountInfo.getOrganization(context)) {
            result += "'" + formatItem(account) + "',";
        }

        // Drops the final comma only when an item was added, so items A and B give ['A','B'] and
        // no organizations give [].
        return "[" + (result.length() > 0 ? result.substring(0, result.length() - 1) : result) + "]";
    }

    protected abstract String formatItem(Organization region);
}
