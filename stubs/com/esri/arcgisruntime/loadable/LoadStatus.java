// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable).
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
    NOT_LOADED, LOADING, LOADED, FAILED_TO_LOAD
}
