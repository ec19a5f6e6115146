/*
 * Gives defaults for every lifecycle hook, so a handler only overrides the callbacks it needs:
 * back presses return true, activity results are not claimed, and permission and location results
 * do nothing.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.content.Intent;
import android.location.Location;

public abstract class InvokeMethodBase implements InvokeMethod {

    /**
     * Handlers that do not watch the back key return true unchanged.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Returning false leaves the activity result to other consumers.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean isSuccess) {
    }

    @Override
    public void onLocationResult(int requestCode, Location location, Location isExcuted) {
    }
}
