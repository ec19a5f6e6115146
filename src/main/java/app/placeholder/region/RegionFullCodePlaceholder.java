/*
 * Supplies the token [current_region.regionFullCode], rendering each of the account's regions by
 * its code path inside the quoted, comma-separated list that RegionListPlaceholder builds.
 */
package app.placeholder.region;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Region;

public class RegionFullCodePlaceholder extends RegionListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_region.regionFullCode]"};
    }

    @Override
    protected String formatItem(Region region) {
        return region.getCodePath();
    }
}
