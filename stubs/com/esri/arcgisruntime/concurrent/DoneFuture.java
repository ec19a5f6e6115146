// Stand-in helper for the ArcGIS Runtime SDK for Android 100.x (not obtainable): the ListenableFuture the stand-in
// returns. Completed by the stand-in; done listeners are posted to the main looper, as the runtime calls them there.
package com.esri.arcgisruntime.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DoneFuture<V> implements ListenableFuture<V> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private V value;
    private Throwable error;

    public static <V> DoneFuture<V> of(V value) {
        DoneFuture<V> future = new DoneFuture<>();
        future.complete(value, null);
        return future;
    }

    public synchronized void complete(V value, Throwable error) {
        if (done) {
            return;
        }
        this.value = value;
        this.error = error;
        done = true;
        notifyAll();
        for (Runnable listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public synchronized void addDoneListener(Runnable listener) {
        if (done) {
            post(listener);
        } else {
            listeners.add(listener);
        }
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Nothing is ever cancelled: this answers false even before completion, and isCancelled
        // stays false, whereas the runtime's futures can be cancelled while pending.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        long end = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                throw new TimeoutException();
            }
            wait(left);
        }
        return get();
    }
}
