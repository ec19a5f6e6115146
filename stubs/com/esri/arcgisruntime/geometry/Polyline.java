// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a single-part line through the points.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Polyline extends Geometry {
    private final List<Point> points = new ArrayList<>();

    public Polyline(PointCollection points) {
        super(points.getSpatialReference());
        for (Point point : points) {
            this.points.add(point);
        }
    }

    /** The vertices in order (stand-in read-back). */
    public List<Point> getPoints() {
        return Collections.unmodifiableList(points);
    }

    @Override
    public Envelope getExtent() {
        if (points.isEmpty()) {
            return null;
        }
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE;
        for (Point p : points) {
            x1 = Math.min(x1, p.getX());
            y1 = Math.min(y1, p.getY());
            x2 = Math.max(x2, p.getX());
            y2 = Math.max(y2, p.getY());
        }
        return new Envelope(x1, y1, x2, y2, getSpatialReference());
    }

    @Override
    String jsonBody() {
        StringBuilder sb = new StringBuilder("\"paths\":[[");
        for (int i = 0; i < points.size(); i++) {
            sb.append(i == 0 ? "" : ",").append('[').append(points.get(i).getX()).append(',')
                    .append(points.get(i).getY()).append(']');
        }
        return sb.append("]]").toString();
    }
}
