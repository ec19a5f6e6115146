// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a map with its scale range, its
// operational layers and the initial viewpoint its package gives it.
package com.esri.arcgisruntime.mapping;

public class ArcGISMap {
    private final LayerList operationalLayers = new LayerList();
    private double maxScale;
    private double minScale;
    private Viewpoint initialViewpoint;

    public LayerList getOperationalLayers() {
        return operationalLayers;
    }

    /** The most zoomed-in scale allowed (smallest denominator); 0 = no limit. */
    public double getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(double maxScale) {
        this.maxScale = maxScale;
    }

    /** The most zoomed-out scale allowed (largest denominator); 0 = no limit. */
    public double getMinScale() {
        return minScale;
    }

    public void setMinScale(double minScale) {
        this.minScale = minScale;
    }

    public Viewpoint getInitialViewpoint() {
        return initialViewpoint;
    }

    public void setInitialViewpoint(Viewpoint initialViewpoint) {
        this.initialViewpoint = initialViewpoint;
    }
}
