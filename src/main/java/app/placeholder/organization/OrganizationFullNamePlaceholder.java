/*
 * Supplies the token [current_organization.orgFullName], rendering each of the account's
 * organizations by its name path inside the quoted, comma-separated list that
 * OrganizationListPlaceholder builds.
 */
package app.placeholder.organization;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Organization;

public class OrganizationFullNamePlaceholder extends OrganizationListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_organization.orgFullName]"};
    }

    @Override
    protected String formatItem(Organization region) {
        return region.getNamePath();
    }
}
