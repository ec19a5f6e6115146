/*
 * Wraps the grantor library's listener so callers get one boolean, true from permissionGranted and
 * false from permissionDenied, for WRITE_EXTERNAL_STORAGE alone.
 */
package com.huawei.gdesoptype.client.common.camera.model;

import android.Manifest;
import android.content.Context;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

/**
 * Asks for the storage permission the photo is saved with and reports whether it was granted.
 */
public class PermissionsModel {
    public interface PermissionCallback {
        void onPermissionResult(boolean permissionGranted);
    }

    private final Context context;

    public PermissionsModel(Context context) {
        this.context = context;
    }

    /**
     * callback must not be null; it is called from whichever of the two listener methods the
     * library invokes, with the permission arrays ignored.
     */
    public void requestPermission(final PermissionCallback callback) {
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                callback.onPermissionResult(true);
            }

            @Override
            public void permissionDenied(String[] permissions) {
                callback.onPermissionResult(false);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
