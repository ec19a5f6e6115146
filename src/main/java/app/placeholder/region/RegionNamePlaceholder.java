/*
 * Supplies the token [current_region.regionName], rendering each of the account's regions by its
 * name inside the quoted, comma-separated list that RegionListPlaceholder builds.
 */
package app.placeholder.region;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Region;

public class RegionNamePlaceholder extends RegionListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_region.regionName]"};
    }

    @Override
    protected String formatItem(Region region) {
        return region.getName();
    }
}
