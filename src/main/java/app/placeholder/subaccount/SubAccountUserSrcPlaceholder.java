/*
 * Supplies the token [current_subaccount.userSrc], rendering each sub-account by its user source
 * inside the quoted list that SubAccountPlaceholder builds.
 */
package app.placeholder.subaccount;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.SubAccount;

public class SubAccountUserSrcPlaceholder extends SubAccountPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_subaccount.userSrc]"};
    }

    @Override
    protected String formatItem(SubAccount region) {
        return region.getUserSrc();
    }
}
