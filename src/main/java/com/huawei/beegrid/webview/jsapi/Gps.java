/*
 * Copies a Location's values into plain fields for serialisation; only latitude and longitude have
 * getters.
 */
package com.huawei.beegrid.webview.jsapi;

import android.location.Location;

import java.io.Serializable;

/**
 * One location fix as the page receives it; a missing fix gives zeros.
 */
public class Gps implements Serializable {
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float speed;
    private long time;
    private String provider;

    public Gps(Location location) {
        // With no location, every number stays 0 and provider stays null.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
            accuracy = location.getAccuracy();
            speed = location.getSpeed();
            // Location time is wall-clock milliseconds since the epoch.
            time = location.getTime();
            provider = location.getProvider();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
