// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable).
package com.esri.arcgisruntime.geometry;

public class Point extends Geometry {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(x, y, x, y, getSpatialReference());
    }

    @Override
    String jsonBody() {
        return "\"x\":" + x + ",\"y\":" + y;
    }

    @Override
    public String toString() {
        return "Point: [" + x + ", " + y + "]" + (getSpatialReference() == null ? "" : " SR: " + getSpatialReference().getWkid());
    }
}
