/*
 * Supplies the userNameCN field from the user info of the context's GC account for both
 * ${user_name} and [current_user.userNameCN], as a plain value, not a list.
 */
package app.placeholder.user;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import d.g.a.b.template.Placeholder;

public class UserNameCnPlaceholder extends Placeholder {

    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${user_name}", "[current_user.userNameCN]"};
    }

    @Override
    protected String resolveValue(Context context) {
        return AccountInfo.getGCAccount(context).getUserInfo().getUserNameCN();
    }
}
