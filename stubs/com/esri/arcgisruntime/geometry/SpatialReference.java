// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a spatial reference by well-known id.
package com.esri.arcgisruntime.geometry;

public class SpatialReference {
    private final int wkid;

    public SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public int getWkid() {
        return wkid;
    }

    String toJson() {
        return "{\"wkid\":" + wkid + "}";
    }
}
