/*
 * Supplies [current_region.regionLevel] by writing each of the context's regions as its level in
 * single quotes, comma-joined inside brackets, using the same loop as RegionListPlaceholder
 * without extending it.
 */
package app.placeholder.region;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.Region;

import d.g.a.b.template.Placeholder;

public class RegionLevelPlaceholder extends Placeholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_region.regionLevel]"};
    }

    @Override
    protected String resolveValue(Context context) {
        String result = "";
        for(Region account : AccountInfo.getRegion(context)) {
            result += "'" + account.getLevel() + "',";
        }

        // The last comma is cut only if a region was added, so levels 1 and 2 give ['1','2'] and
        // no regions give [].
        return "[" + (result.length() > 0 ? result.substring(0, result.length() - 1) : result) + "]";
    }
}
