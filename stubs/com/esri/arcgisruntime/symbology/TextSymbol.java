// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a text label.
package com.esri.arcgisruntime.symbology;

public class TextSymbol extends Symbol {
    private String text;
    private int color;
    private float size;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
