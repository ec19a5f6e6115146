// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): builds a polyline from a given one.
package com.esri.arcgisruntime.geometry;

public class PolylineBuilder {
    private final PointCollection points;

    public PolylineBuilder(Polyline polyline) {
        points = new PointCollection(polyline.getSpatialReference());
        for (Point point : polyline.getPoints()) {
            points.add(point.getX(), point.getY());
        }
    }

    public Polyline toGeometry() {
        return new Polyline(points);
    }
}
