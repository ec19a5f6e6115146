// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the map view. It draws nothing; it keeps
// the map, the graphics overlays and the viewpoint (a centre and a scale, in WGS84 degrees) and converts between
// screen pixels and map locations with them, so taps, identify and the visible extent work as on a device.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    /** Metres per screen pixel at scale 1 (96 dpi) and metres per degree at the equator. */
    private static final double METERS_PER_PIXEL = 0.0254 / 96;
    private static final double METERS_PER_DEGREE = 111319.49;

    private final List<GraphicsOverlay> graphicsOverlays = new ArrayList<>();
    private ArcGISMap map;
    private BackgroundGrid backgroundGrid = new BackgroundGrid();
    private LocationDisplay locationDisplay;
    private Point center;
    private double scale = Double.NaN;
    private boolean paused;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() {
        return map;
    }

    /** Shows the map; a view without a viewpoint yet takes the map's initial one. */
    public void setMap(ArcGISMap map) {
        this.map = map;
        if (map != null && center == null && map.getInitialViewpoint() != null) {
            Envelope extent = map.getInitialViewpoint().getTargetGeometry().getExtent();
            center = extent.getCenter();
            double fit = Math.max((extent.getXMax() - extent.getXMin()) / width(),
                    (extent.getYMax() - extent.getYMin()) / height());
            scale = clamp(fit * METERS_PER_DEGREE / METERS_PER_PIXEL);
        } else if (map != null && !Double.isNaN(scale)) {
            scale = clamp(scale);
        }
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public BackgroundGrid getBackgroundGrid() {
        return backgroundGrid;
    }

    public void setBackgroundGrid(BackgroundGrid backgroundGrid) {
        this.backgroundGrid = backgroundGrid;
    }

    public LocationDisplay getLocationDisplay() {
        if (locationDisplay == null) {
            locationDisplay = new LocationDisplay(getContext());
        }
        return locationDisplay;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Holds nothing native here: the disposed view stops as a paused one does. */
    public void dispose() {
        paused = true;
    }

    public double getMapScale() {
        return scale;
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center) {
        this.center = wgs84(center);
        return DoneFuture.of(true);
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
        this.center = wgs84(center);
        this.scale = clamp(scale);
        return DoneFuture.of(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        this.scale = clamp(scale);
        return DoneFuture.of(true);
    }

    /** The visible area (BOUNDING_GEOMETRY) or the centre and scale; no target geometry before a viewpoint is set. */
    public Viewpoint getCurrentViewpoint(Viewpoint.Type type) {
        if (center == null || Double.isNaN(scale)) {
            return new Viewpoint((Geometry) null);
        }
        if (type == Viewpoint.Type.CENTER_AND_SCALE) {
            return new Viewpoint(center, scale);
        }
        double halfW = width() / 2 * unitsPerPixel(), halfH = height() / 2 * unitsPerPixel();
        return new Viewpoint(new Envelope(center.getX() - halfW, center.getY() - halfH, center.getX() + halfW,
                center.getY() + halfH, SpatialReferences.getWgs84()));
    }

    /** The map location under a screen pixel, or null while no map with a viewpoint is shown. */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        if (map == null || center == null || Double.isNaN(scale)) {
            return null;
        }
        return new Point(center.getX() + (screenPoint.x - width() / 2) * unitsPerPixel(),
                center.getY() - (screenPoint.y - height() / 2) * unitsPerPixel(), SpatialReferences.getWgs84());
    }

    public android.graphics.Point locationToScreen(Point mapPoint) {
        if (center == null || Double.isNaN(scale)) {
            return null;
        }
        return new android.graphics.Point(
                (int) Math.round(width() / 2 + (mapPoint.getX() - center.getX()) / unitsPerPixel()),
                (int) Math.round(height() / 2 - (mapPoint.getY() - center.getY()) / unitsPerPixel()));
    }

    /**
     * The graphics of the overlay whose location lies within the tolerance (dp) of the screen point, topmost first,
     * at most maximumResults of them.
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(GraphicsOverlay overlay,
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        List<Graphic> found = new ArrayList<>();
        double tolerancePx = tolerance * getResources().getDisplayMetrics().density;
        List<Graphic> graphics = overlay.getGraphics();
        for (int i = graphics.size() - 1; i >= 0 && found.size() < maximumResults && center != null; i--) {
            Graphic graphic = graphics.get(i);
            if (graphic.getGeometry() == null) {
                continue;
            }
            Envelope extent = graphic.getGeometry().getExtent();
            android.graphics.Point min = locationToScreen(new Point(extent.getXMin(), extent.getYMax()));
            android.graphics.Point max = locationToScreen(new Point(extent.getXMax(), extent.getYMin()));
            if (screenPoint.x >= min.x - tolerancePx && screenPoint.x <= max.x + tolerancePx
                    && screenPoint.y >= min.y - tolerancePx && screenPoint.y <= max.y + tolerancePx) {
                found.add(graphic);
            }
        }
        return DoneFuture.of(new IdentifyGraphicsOverlayResult(overlay, found));
    }

    /** Moves the viewpoint by a number of screen pixels (a drag). */
    void panBy(float dx, float dy) {
        if (center != null && !Double.isNaN(scale)) {
            center = new Point(center.getX() + dx * unitsPerPixel(), center.getY() - dy * unitsPerPixel(),
                    SpatialReferences.getWgs84());
        }
    }

    /** Multiplies the scale, e.g. 0.5 zooms in twice. */
    void zoomBy(double factor) {
        if (!Double.isNaN(scale)) {
            scale = clamp(scale * factor);
        }
    }

    private double clamp(double value) {
        if (map != null && map.getMaxScale() > 0) {
            value = Math.max(value, map.getMaxScale());
        }
        if (map != null && map.getMinScale() > 0) {
            value = Math.min(value, map.getMinScale());
        }
        return value;
    }

    private double unitsPerPixel() {
        return scale * METERS_PER_PIXEL / METERS_PER_DEGREE;
    }

    private static Point wgs84(Point point) {
        return new Point(point.getX(), point.getY(), SpatialReferences.getWgs84());
    }

    private double width() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return getWidth() > 0 ? getWidth() : metrics.widthPixels;
    }

    private double height() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return getHeight() > 0 ? getHeight() : metrics.heightPixels;
    }
}
