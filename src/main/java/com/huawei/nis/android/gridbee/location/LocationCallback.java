package com.huawei.nis.android.gridbee.location;

import android.location.Location;

/**
 * GpsLocationProvider calls this only with non-null fixes that passed the throttle, passing itself
 * as the source.
 */
public interface LocationCallback {

    /**
     * Receives location changes.
     *
     * @param location the location
     * @param source the location source
     */
    void onLocation(Location location, LocationSource source);

}
