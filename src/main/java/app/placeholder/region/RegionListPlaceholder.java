/*
 * Base for region tokens: resolveValue walks the context's regions, wraps each subclass-formatted
 * item in single quotes with a trailing comma, then strips the last comma and brackets the result.
 */
package app.placeholder.region;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.Region;

import d.g.a.b.template.Placeholder;

public abstract class RegionListPlaceholder extends Placeholder {
    @Override
    protected String resolveValue(Context context) {
        String result = "";
        for(Region account : AccountInfo.getRegion(context)) {
            result += "'" + formatItem(account) + "',";
        }

        // Items A and B give ['A','B']; an empty region list gives [].
        return "[" + (result.length() > 0 ? result.substring(0, result.length() - 1) : result) + "]";
    }

    protected abstract String formatItem(Region region);
}
