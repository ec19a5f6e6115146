/*
 * Supplies the phone from the user info of the context's GC account for both ${user_phone} and
 * [current_user.userPhone], as a plain value, not a list.
 */
package app.placeholder.user;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import d.g.a.b.template.Placeholder;

public class UserPhonePlaceholder extends Placeholder {

    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${user_phone}", "[current_user.userPhone]"};
    }

    @Override
    protected String resolveValue(Context context) {
        return AccountInfo.getGCAccount(context).getUserInfo().getPhone();
    }
}
