package com.chinamobile.outbound.tpnet.remote;

import com.chinamobile.outbound.utils.log.NetLog;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber of one request: showDialog() when it starts, closeDialog() when it ends (done or
 * failed). Subclasses supply onNext and the dialogs.
 */
public abstract class RSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    protected void onStart() {
        showDialog();
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        NetLog.d("RSubscriber", "request failed: " + e);
        closeDialog();
    }

    @Override
    public void onComplete() {
        closeDialog();
    }

    public void showDialog() {
    }

    public void closeDialog() {
    }
}
