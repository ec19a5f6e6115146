/*
 * Supplies the token [current_organization.orgFullId], rendering each of the account's
 * organizations by its id path inside the quoted, comma-separated list that
 * OrganizationListPlaceholder builds.
 */
package app.placeholder.organization;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Organization;

public class OrganizationIdPathPlaceholder extends OrganizationListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_organization.orgFullId]"};
    }

    @Override
    protected String formatItem(Organization region) {
        return region.getIdPath();
    }
}
