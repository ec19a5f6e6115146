/*
 * Runs one location request for an Activity and reports every outcome as a status code through
 * LocationResultCallback. getStatus reports 9001 and stops if the permission helper returns false,
 * and reports 9002 if GPS is disabled. Otherwise it arms a timeout and either reports -1 because a
 * provider is already running, or starts a GpsLocationProvider for GPS plus network. Each fix is
 * reported as status 1 on the UI thread together with the previous fix. If no fix arrives before
 * the timeout, 9003 is reported. stopProvider releases the provider, cancels the timeout and
 * reports -2.
 */
package com.huawei.nis.android.gridbee.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import d.g.a.a.location.GpsController;
import app.util2.PermissionHelper;

public class LocationFinder implements GpsController {
    private Activity activity;
    private LocationResultCallback callback;
    private GpsLocationProvider provider;
    /**
     * Set to true when a provider starts. stopProvider overwrites it with its argument, and
     * refresh passes the current value back so that it survives.
     */
    public boolean paused = false;

    /**
     * Milliseconds, used both as the delay before the 9003 report and as the provider's minimum
     * update interval.
     */
    private long timeout = 3000;
    /**
     * Reset by every getStatus call and set by the first fix, so the timeout reports only for a
     * request that got nothing.
     */
    private boolean gotLocation = false;
    /**
     * Bound to the Looper of the thread that constructs this object, so that thread needs a
     * Looper.
     */
    private Handler handler = new Handler();
    private Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            // Fires timeout ms after getStatus. It carries the previous session's fix, or null
            // after a stop.
            if (!gotLocation) {
                notifyResult(9003, null, lastLocation);
            }
        }
    };

    private static String[] permissions = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION };

    /**
     * Fix from the previous report. It is updated after notifying, so the callback sees both the
     * new and the old fix.
     */
    private Location lastLocation;

    public LocationFinder(Activity activity, LocationResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public interface LocationResultCallback {
        void onLocationResult(int status, Location location, Location lastLocation);
    }

    @Override
    public boolean isActive() {
        // True from the moment getStatus creates the provider until stopProvider releases it.
        return this.provider != null;
    }

    @Override
    public void setInterval(long time) {
        // Takes effect at the next getStatus, for both the timeout delay and the update interval.
        this.timeout = time;
    }

    @Override
    public int getStatus() {
        if (!PermissionHelper.requestPermissions(this.activity, 104, permissions)) {
            notifyResult(9001, null, lastLocation);
            return 9001;
        }


        LocationManager m = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is checked, so a disabled GPS gives 9002 even though the network provider would
        // also be requested.
        if (!m.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            notifyResult(9002, null, lastLocation);
            return 9002;
        }

        this.gotLocation = false;
        // Posted before the running check, so a repeat call while running still arms another
        // timeout.
        handler.postDelayed(timeoutTask, this.timeout);

        if (provider != null) {
            notifyResult(-1, null, lastLocation);
            return -1;
        }

        paused = true;
        // The provider keeps the application context, not the Activity.
        provider = new com.huawei.nis.android.gridbee.location.GpsLocationProvider(activity.getApplicationContext());
        provider.addProvider(LocationManager.NETWORK_PROVIDER);
        provider.setMinTime(this.timeout);

        // The boolean from requestUpdates is not checked. Status 0 is returned even if nothing was
        // registered, and the timeout then reports 9003.
        provider.requestUpdates(new LocationCallback() {
            @Override
            public void onLocation(Location location, LocationSource source) {
                if (location != null) {
                    gotLocation = true;
                    // The report is posted to the UI thread. In order: notifyResult(1, B, A) runs
                    // first, then lastLocation becomes B, so the next fix C is reported as (1, C,
                    // B).
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyResult(1, location, lastLocation);
                            lastLocation = location;
                        }
                    });
                }
            }
        });

        return 0;
    }

    @Override
    public void start() {
        // The status code is discarded, since results arrive through the callback.
        getStatus();
    }

    @Override
    public void startLocation() {
        getStatus();
    }

    @Override
    public void stopLocation() {
        stopProvider(false);
    }

    /**
     * A timeout of 0 or less keeps the current one.
     */
    @Override
    public void setTimeOut(long timeOut) {
        if (timeOut > 0) {
            setInterval(timeOut);
        }
    }

    @Override
    public boolean isLocating() {
        return isActive();
    }

    @Override
    public void refresh() {
        // Stops the provider while keeping the current paused flag; it does not restart.
        this.stopProvider(this.paused);
    }

    @Override
    public Location getLocation() {
        return lastLocation;
    }

    /**
     * Does nothing after detach has cleared the callback.
     */
    public void notifyResult(int status, Location location, Location lastLocation) {
        if (this.callback != null) {
            this.callback.onLocationResult(status, location, lastLocation);
        }
    }

    public void detach() {
        this.activity = null;
        this.callback = null;
    }

    /**
     * @brief 关闭定位
     */
    public void stopProvider(boolean paused) {
        // The flag is stored even when nothing is running. In that case the method returns without
        // reporting -2.
        this.paused = paused;
        if (this.provider == null) {
            return;
        }
        // Clearing the fix means the next session's first report carries a null previous fix.
        this.lastLocation = null;

        // Removing the timeout prevents a late 9003 after the -2 report.
        handler.removeCallbacks(timeoutTask);
        this.provider.release();
        this.provider = null;

        notifyResult(-2, null, null);
    }

}
