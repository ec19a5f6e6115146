// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the base of the symbols a graphic keeps.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
}
