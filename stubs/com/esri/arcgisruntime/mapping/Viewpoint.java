// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): what a map view shows, as a bounding
// geometry or as a centre and a scale.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

public class Viewpoint {
    public enum Type {
        CENTER_AND_SCALE, BOUNDING_GEOMETRY
    }

    private final Geometry targetGeometry;
    private final double targetScale;

    public Viewpoint(Geometry boundingGeometry) {
        this.targetGeometry = boundingGeometry;
        this.targetScale = Double.NaN;
    }

    public Viewpoint(Point center, double scale) {
        this.targetGeometry = center;
        this.targetScale = scale;
    }

    public Geometry getTargetGeometry() {
        return targetGeometry;
    }

    public double getTargetScale() {
        return targetScale;
    }

    public String toJson() {
        StringBuilder sb = new StringBuilder("{");
        if (targetGeometry != null) {
            sb.append("\"targetGeometry\":").append(targetGeometry.toJson());
        }
        if (!Double.isNaN(targetScale)) {
            sb.append(sb.length() > 1 ? "," : "").append("\"scale\":").append(targetScale);
        }
        return sb.append('}').toString();
    }
}
