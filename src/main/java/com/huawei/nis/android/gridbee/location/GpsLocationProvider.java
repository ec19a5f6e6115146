/*
 * Wraps the Android LocationManager so that one listener, this object, receives fixes from GPS and
 * from any provider added through addProvider. requestUpdates registers the listener with each
 * provider that is both enabled and in the set. Each fix goes through a LocationThrottle, which
 * drops non-GPS fixes that arrive shortly after a GPS fix, and accepted fixes go to the stored
 * callback. Call addProvider and setMinTime before requestUpdates, because their values are read
 * only at registration. After release the throttle is null, so late deliveries are only logged.
 */
package com.huawei.nis.android.gridbee.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class GpsLocationProvider implements com.huawei.nis.android.gridbee.location.LocationSource, LocationListener {
    private static final String TAG = GpsLocationProvider.class.getName();

    private Context context;
    private LocationManager locationManager;
    private com.huawei.nis.android.gridbee.location.LocationThrottle throttle;
    private long minTime = 0;
    private float minDistance = 0;
    /**
     * Duplicate names collapse in the set. GPS is always present. A provider is registered only if
     * it is also enabled when requestUpdates runs.
     */
    private final Set<String> providers = new HashSet<>();
    private com.huawei.nis.android.gridbee.location.LocationCallback callback;
    /**
     * Latest fix that passed the throttle; release clears it.
     */
    private Location lastLocation;

    // 收到GPS定位后，在此时间内忽略其他定位提供者的结果
    private static long throttleMillis = 1 * 1000;

    public static long getThrottleMillis() {
        return GpsLocationProvider.throttleMillis;
    }

    public GpsLocationProvider(Context context) {
        this.throttle = new com.huawei.nis.android.gridbee.location.LocationThrottle();
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.providers.add(LocationManager.GPS_PROVIDER);  // gps优先
    }

    public void addProvider(String provider) {
        this.providers.add(provider);
    }


    /**
     * stopUpdates runs first, so the listener is removed while the manager is still set. A second
     * release skips removeUpdates because the manager is already null.
     */
    public void release() {
        this.stopUpdates();
        this.lastLocation = null;
        this.locationManager = null;
        this.throttle = null;
        this.callback = null;
    }


    /**
     * 最小邻触时间
     *
     * @param minTime 毫秒
     */
    public void setMinTime(long minTime) {
        // Used only at the next requestUpdates; an active registration keeps its old interval.
        this.minTime = minTime;
    }

    /**
     * Returns true only if at least one provider was registered. It returns false when both
     * location permissions are missing on API 23 and above, or when no provider in the set is
     * enabled, for example GPS off with no network provider added. minDistance stays 0, so
     * distance never filters updates.
     */
    public boolean requestUpdates(com.huawei.nis.android.gridbee.location.LocationCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && android.support.v4.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        this.callback = callback;
        boolean b = false;
        for (String p : locationManager.getProviders(true)) {
            if (this.providers.contains(p)) {
                locationManager.requestLocationUpdates(p, this.minTime, this.minDistance, this);
                b = true;
            }
        }
        return b;
    }

    public void stopUpdates() {
        // Clearing the callback first means any fix delivered before removal is no longer
        // forwarded.
        this.callback = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // With a 1000 ms window: a GPS fix at t=5000 sets the mark; a network fix at 5800 is
        // dropped (5800 < 6000); one at 6000 is accepted. GPS fixes always pass.
        if (throttle == null) {
            Log.w(TAG, "已经停止了定位.");
        } else if (location != null && location.getProvider() != null
                && !throttle.shouldThrottle(location.getProvider(), System.currentTimeMillis())) {
            this.lastLocation = location;
            if (callback != null && location != null) {
                callback.onLocation(location, this);
            }
        }
    }

    /**
     * Status and enable/disable events are ignored. A provider enabled after requestUpdates is not
     * registered until requestUpdates runs again.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
