/*
 * Supplies both ${beegrid_virtual_path} and {beegrid_virtual_path} with the value returned by
 * LoginManager's getEmptyToken, passed back unchanged and with no list formatting.
 */
package app.placeholder.system;

import android.content.Context;

import d.g.a.b.template.Placeholder;
import app.res.dimen.LoginManager;

public class VirtualPathPlaceholder extends Placeholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"${beegrid_virtual_path}", "{beegrid_virtual_path}"};
    }

    @Override
    protected String resolveValue(Context context) {
        return LoginManager.getInstance().getEmptyToken();
    }
}
