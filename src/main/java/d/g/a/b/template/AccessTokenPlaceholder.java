/*
 * Substitutes ${token} in a URL with the access token of the account from AccountInfo. Through
 * Placeholder, the account is read only when the URL contains the token.
 */
package d.g.a.b.template;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.GCAccount;

/**
 * 地址token占位符
 */

public class AccessTokenPlaceholder extends Placeholder {

    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${token}"};
    }

    @Override
    protected String resolveValue(Context context) {
        GCAccount accountInfo = AccountInfo.getGCAccount(context);
        return accountInfo.getAccessToken();
    }

}
