/*
 * Supplies the token [current_subaccount.userName], rendering each sub-account by its user name
 * inside the quoted list that SubAccountPlaceholder builds.
 */
package app.placeholder.subaccount;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.SubAccount;

public class SubAccountUserNamePlaceholder extends SubAccountPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_subaccount.userName]"};
    }

    @Override
    protected String formatItem(SubAccount region) {
        return region.getUserName();
    }
}
