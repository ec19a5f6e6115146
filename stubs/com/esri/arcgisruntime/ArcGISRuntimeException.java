// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the error a failed load reports.
package com.esri.arcgisruntime;

public class ArcGISRuntimeException extends RuntimeException {
    public ArcGISRuntimeException(String message) {
        super(message);
    }
}
