/*
 * Checks that LocationEngine reports to its callback. With fine-location permission and a last
 * known GPS location set on the shadow LocationManager, the callback gets a GPS-typed location and
 * LocationCache holds "lat,lng". With no location, only onError fires, with the engine's give-up
 * message. Both tests wait a fixed time instead of polling, so the engine has that long to answer.
 */
package com.huawei.gdesoptype.client.business.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** Locating the device: the fix the platform has reaches the callback and the location cache. */
@RunWith(RobolectricTestRunner.class)
public class LocationEngineTest {

    @Test
    public void gpsFixReachesCallbackAndCache() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the engine is built, so the engine may read the
        // providers once it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.04);
        fix.setLongitude(114.51);
        // This shadow's last known location is the only location the engine can find: 38.04 and
        // 114.51 reach the cache joined by a comma, as "38.04,114.51".
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // A one-element array lets the lambda hand the location out, because captured locals must
        // be effectively final.
        final BDLocation[] located = new BDLocation[1];
        new LocationEngine(app).setCallback((location, state) -> located[0] = location);
        Helper.waitFor(500);
        assertEquals(BDLocation.TypeGpsLocation, located[0].getLocType());
        assertEquals("38.04,114.51", LocationCache.getLatLng());
    }

    @Test
    public void noFixGivesUpAfterFiveTries() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final String[] error = new String[1];
        final BDLocation[] located = new BDLocation[1];
        new LocationEngine(app).setCallback(new LocationEngine.LocationErrorListener() {
            @Override
            public void onError(String e) {
                error[0] = e;
            }

            @Override
            public void onLocated(BDLocation location, int state) {
                located[0] = location;
            }
        });
        // The wait has to outlast every retry the engine makes. If it is shorter, the assertions
        // run before onError has set error[0].
        Helper.waitFor(5500);
        assertEquals("多次尝试定位仍未能获得定位数据", error[0]);
        // No provider has a last known location here, so onLocated must never run.
        assertNull(located[0]);
    }
}
