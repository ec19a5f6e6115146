// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): an ordered list of points.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PointCollection implements Iterable<Point> {
    private final SpatialReference spatialReference;
    private final List<Point> points = new ArrayList<>();

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public boolean add(double x, double y) {
        return points.add(new Point(x, y, spatialReference));
    }

    public int size() {
        return points.size();
    }

    public Point get(int index) {
        return points.get(index);
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    @Override
    public Iterator<Point> iterator() {
        return points.iterator();
    }
}
