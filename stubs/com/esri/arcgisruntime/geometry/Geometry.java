// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the base of the geometries the stand-in
// keeps. A geometry without a spatial reference is read as WGS84 longitude/latitude by the map view.
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {
    private final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    public abstract Envelope getExtent();

    /** The geometry as Esri JSON, e.g. {"x":1.0,"y":2.0,"spatialReference":{"wkid":4326}}. */
    public String toJson() {
        String body = jsonBody();
        return spatialReference == null ? "{" + body + "}"
                : "{" + body + ",\"spatialReference\":" + spatialReference.toJson() + "}";
    }

    abstract String jsonBody();
}
