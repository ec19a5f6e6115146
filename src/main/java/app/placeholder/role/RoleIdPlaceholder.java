/*
 * Supplies the token [current_role.roleId], rendering each of the account's roles by its id inside
 * the quoted list that RolePlaceholder builds.
 */
package app.placeholder.role;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Role;

public class RoleIdPlaceholder extends RolePlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_role.roleId]"};
    }

    @Override
    protected String formatItem(Role region) {
        return region.getId();
    }
}
