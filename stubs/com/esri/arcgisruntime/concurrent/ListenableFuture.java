// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a Future whose done listeners run on the
// main thread. Own code written from the app's calls.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    /** Runs the listener on the main thread once the result is there (at once, posted, if it already is). */
    void addDoneListener(Runnable listener);
}
