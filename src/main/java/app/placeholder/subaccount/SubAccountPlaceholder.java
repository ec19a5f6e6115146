/*
 * Base for sub-account tokens: reads the sub-account list of the context's GC account and joins
 * each subclass-formatted item as a single-quoted, comma-separated list in brackets, such as
 * ['a','b'], or [] when empty.
 */
package app.placeholder.subaccount;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.SubAccount;

import d.g.a.b.template.Placeholder;

public abstract class SubAccountPlaceholder extends Placeholder {
    @Override
    protected String resolveValue(Context context) {
        String result = "";
        for(SubAccount account : AccountInfo.getGCAccount(context).getSubAccountList()) {
            result += "'" + formatItem(account) + "',";
        }

        return "[" + (result.length() > 0 ? result.substring(0, result.length() - 1) : result) + "]";
    }

    protected abstract String formatItem(SubAccount region);
}
