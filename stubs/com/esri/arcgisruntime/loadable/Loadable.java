// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a resource that loads in the background.
// The stand-in's own base: subclasses do the loading in load(), on a worker thread; done-loading listeners run on the
// main thread afterwards.
package com.esri.arcgisruntime.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.DoneFuture;

public abstract class Loadable {
    private final DoneFuture<Void> loaded = new DoneFuture<>();
    private volatile LoadStatus loadStatus = LoadStatus.NOT_LOADED;
    private volatile ArcGISRuntimeException loadError;

    /** Does the loading; throws ArcGISRuntimeException (or any exception) when it fails. */
    protected abstract void load() throws Exception;

    public synchronized void loadAsync() {
        if (loadStatus != LoadStatus.NOT_LOADED) {
            return;
        }
        loadStatus = LoadStatus.LOADING;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    load();
                    loadStatus = LoadStatus.LOADED;
                } catch (Exception e) {
                    loadError = e instanceof ArcGISRuntimeException ? (ArcGISRuntimeException) e
                            : new ArcGISRuntimeException(String.valueOf(e.getMessage()));
                    loadStatus = LoadStatus.FAILED_TO_LOAD;
                }
                loaded.complete(null, null);
            }
        }, "arcgis-load").start();
    }

    public void addDoneLoadingListener(Runnable listener) {
        loaded.addDoneListener(listener);
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public ArcGISRuntimeException getLoadError() {
        return loadError;
    }
}
