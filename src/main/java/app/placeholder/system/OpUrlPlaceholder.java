/*
 * Supplies both ${op_url} and {op_url} with the value of LoginManager's getAccount, as a plain
 * value rather than a list.
 */
package app.placeholder.system;

import android.content.Context;
import android.text.TextUtils;

import d.g.a.b.template.Placeholder;
import app.res.dimen.LoginManager;

public class OpUrlPlaceholder extends Placeholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${op_url}", "{op_url}"};
    }

    @Override
    protected String resolveValue(Context context) {
        String op_url = LoginManager.getInstance().getAccount();
        // Removes a single trailing slash: "abc/" becomes "abc", "abc//" becomes "abc/", and null
        // or empty values pass through unchanged.
        if (!TextUtils.isEmpty(op_url) && op_url.endsWith("/")) {
            op_url = op_url.substring(0, op_url.length() - 1);
        }
        return op_url;
    }
}
