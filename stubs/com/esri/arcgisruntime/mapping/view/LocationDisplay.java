// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): shows the device position on a map
// view. Positions come from the platform LocationManager (GPS, then network); map locations are WGS84.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import java.util.ArrayList;
import java.util.List;

public class LocationDisplay {
    public enum AutoPanMode {
        OFF, RECENTER, NAVIGATION, COMPASS_NAVIGATION
    }

    public interface LocationChangedListener {
        void onLocationChanged(LocationChangedEvent event);
    }

    public static class LocationChangedEvent {
        private final Location location;

        LocationChangedEvent(Location location) {
            this.location = location;
        }

        public Location getLocation() {
            return location;
        }
    }

    private final Context context;
    private final List<LocationChangedListener> listeners = new ArrayList<>();
    private AutoPanMode autoPanMode = AutoPanMode.OFF;
    private Point mapLocation;
    private boolean started;
    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            update(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    LocationDisplay(Context context) {
        this.context = context;
    }

    /**
     * This stub only stores the mode, so nothing moves the map view to follow the position. The
     * ArcGIS Runtime LocationDisplay pans the map to keep the location in view in every mode other
     * than OFF.
     */
    public void setAutoPanMode(AutoPanMode autoPanMode) {
        this.autoPanMode = autoPanMode;
    }

    public AutoPanMode getAutoPanMode() {
        return autoPanMode;
    }

    public void addLocationChangedListener(LocationChangedListener listener) {
        listeners.add(listener);
    }

    public Point getMapLocation() {
        return mapLocation;
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts listening; the last known position, if any, is reported on the main thread right after. */
    public ListenableFuture<Void> startAsync() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                manager.requestLocationUpdates(provider, 1000L, 0f, platformListener, Looper.getMainLooper());
            }
            started = true;
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            final Location known = last;
            DoneFuture<Void> future = DoneFuture.of(null);
            if (known != null) {
                future.addDoneListener(new Runnable() {
                    @Override
                    public void run() {
                        update(known);
                    }
                });
            }
            return future;
        } catch (SecurityException | IllegalArgumentException e) {
            DoneFuture<Void> failed = new DoneFuture<>();
            failed.complete(null, e);
            return failed;
        }
    }

    public void stop() {
        if (started) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platformListener);
            started = false;
        }
    }

    private void update(Location location) {
        if (!started) {
            return;
        }
        mapLocation = new Point(location.getLongitude(), location.getLatitude(), SpatialReferences.getWgs84());
        LocationChangedEvent event = new LocationChangedEvent(location);
        for (LocationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(event);
        }
    }
}
