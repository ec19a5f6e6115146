/*
 * Supplies the token [current_role.roleName], rendering each of the account's roles by its name
 * inside the quoted list that RolePlaceholder builds.
 */
package app.placeholder.role;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Role;

public class RoleNamePlaceholder extends RolePlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_role.roleName]"};
    }

    @Override
    protected String formatItem(Role region) {
        return region.getName();
    }
}
