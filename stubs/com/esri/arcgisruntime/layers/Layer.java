// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a map layer that loads in the background.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.loadable.Loadable;

public abstract class Layer extends Loadable {
}
