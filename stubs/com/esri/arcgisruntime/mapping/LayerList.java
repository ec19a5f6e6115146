// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a map's operational layers, in order.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;

public class LayerList extends ArrayList<Layer> {
}
