/*
 * Supplies the token [current_organization.orgParentId], rendering each of the account's
 * organizations by its parent id inside the quoted, comma-separated list that
 * OrganizationListPlaceholder builds.
 */
package app.placeholder.organization;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Organization;

public class OrganizationParentIdPlaceholder extends OrganizationListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_organization.orgParentId]"};
    }

    @Override
    protected String formatItem(Organization region) {
        return region.getParentId();
    }
}
