/*
 * Supplies the token [current_region.regionFullName], rendering each of the account's regions by
 * its name path inside the quoted, comma-separated list that RegionListPlaceholder builds.
 */
package app.placeholder.region;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Region;

public class RegionFullNamePlaceholder extends RegionListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_region.regionFullName]"};
    }

    @Override
    protected String formatItem(Region region) {
        return region.getNamePath();
    }
}
