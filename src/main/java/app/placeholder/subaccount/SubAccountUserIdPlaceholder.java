/*
 * Supplies the token [current_subaccount.userId], rendering each sub-account by its user id inside
 * the quoted list that SubAccountPlaceholder builds.
 */
package app.placeholder.subaccount;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.SubAccount;

public class SubAccountUserIdPlaceholder extends SubAccountPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_subaccount.userId]"};
    }

    @Override
    protected String formatItem(SubAccount region) {
        return region.getUserId();
    }
}
