// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the graphics drawn over a map, in
// drawing order (last on top).
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {
    private final List<Graphic> graphics = new ArrayList<>();

    public List<Graphic> getGraphics() {
        return graphics;
    }
}
