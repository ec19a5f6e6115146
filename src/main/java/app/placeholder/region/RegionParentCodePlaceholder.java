/*
 * Supplies the token [current_region.regionParentCode], rendering each of the account's regions by
 * its parent code inside the quoted, comma-separated list that RegionListPlaceholder builds.
 */
package app.placeholder.region;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.Region;

public class RegionParentCodePlaceholder extends RegionListPlaceholder {
    @Override
    protected String[] getPlaceholders(Context context) {
        return new String[]{"[current_region.regionParentCode]"};
    }

    @Override
    protected String formatItem(Region region) {
        return region.getParentCode();
    }
}
