/*
 * Receives the camera result and, on RESULT_OK with a non-empty photoPath extra, loads that photo
 * asynchronously into the slot and then runs the pending task. A cancelled camera or an empty path
 * does nothing, so the slot keeps its current status.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.app.Activity;
import android.content.Intent;

import com.huawei.gdesoptype.client.common.base.ActivityResultListener;

import app.util.StringUtils;

class TakePhotoResultListener implements ActivityResultListener {
    final PhotoPermissionCallback permissionCallback;

    TakePhotoResultListener(PhotoPermissionCallback p) {
        this.permissionCallback = p;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String photoPath = data.getStringExtra("photoPath");
            if (!StringUtils.isEmpty(photoPath)) {
                this.permissionCallback.activity.loadPhotoAsync(this.permissionCallback.slot, photoPath,
                        this.permissionCallback.onGranted);
            }
        }
    }
}
