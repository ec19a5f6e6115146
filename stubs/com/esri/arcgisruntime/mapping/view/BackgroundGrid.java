// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the grid a map view shows where the
// map has no data.
package com.esri.arcgisruntime.mapping.view;

public class BackgroundGrid {
    private int color;
    private int gridLineColor;
    private float gridLineWidth;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setGridLineColor(int gridLineColor) {
        this.gridLineColor = gridLineColor;
    }

    public void setGridLineWidth(float gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }
}
