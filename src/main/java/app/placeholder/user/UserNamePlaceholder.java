/*
 * Supplies the user name from the user info of the context's GC account for both ${uid} and
 * [current_user.userName], as a plain value, not a list.
 */
package app.placeholder.user;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import d.g.a.b.template.Placeholder;

public class UserNamePlaceholder extends Placeholder {

    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${uid}", "[current_user.userName]"};
    }

    @Override
    protected String resolveValue(Context context) {
        return AccountInfo.getGCAccount(context).getUserInfo().getUserName();
    }
}
