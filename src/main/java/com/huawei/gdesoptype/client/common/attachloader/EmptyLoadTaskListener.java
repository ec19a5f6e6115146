/*
 * Supplies no-op onComplete and onProgress, so subclasses need only implement onResult and
 * onPercent.
 */
package com.huawei.gdesoptype.client.common.attachloader;

public abstract class EmptyLoadTaskListener implements LoadTaskListener {

    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(long progress, String str) {
    }
}
