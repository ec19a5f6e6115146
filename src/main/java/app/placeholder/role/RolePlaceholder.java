/*
 * Base for role tokens: resolveValue wraps each subclass-formatted role in single quotes, joins
 * them with commas and brackets the result, so roles A and B give ['A','B'].
 */
package app.placeholder.role;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.Role;

import java.util.ArrayList;
import java.util.List;

import d.g.a.b.template.Placeholder;

public abstract class RolePlaceholder extends Placeholder {
    @Override
    protected String resolveValue(Context context) {
        List<Role> roles = AccountInfo.getRole(context);
        // A null role list is treated as empty, so the result is then [].
        if(roles == null) {
            roles = new ArrayList<>();
        }

        String result = "";
        for(Role account : roles) {
            result += "'" + formatItem(account) + "',";
        }

        return "[" + (result.length() > 0 ? result.substring(0, result.length() - 1) : result) + "]";
    }

    protected abstract String formatItem(Role region);
}
