/*
 * Bridges the permission request to the camera. Denial only shows a tip naming camera and storage,
 * while a grant opens the photo-taking activity with a TakePhotoResultListener. The slot and the
 * onGranted task are held here for that listener, so onGranted runs after a photo is loaded, not
 * when permission is granted.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.content.Intent;

import com.github.dfqin.grantor.PermissionListener;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;

class PhotoPermissionCallback implements PermissionListener {
    final EtasLRAPhotoAuthActivity activity;
    final EtasLRAPhotoAuthActivity.PhotoSlot slot;
    final Runnable onGranted;

    PhotoPermissionCallback(EtasLRAPhotoAuthActivity activity, EtasLRAPhotoAuthActivity.PhotoSlot photoSlot,
                            Runnable runnable) {
        this.activity = activity;
        this.slot = photoSlot;
        this.onGranted = runnable;
    }

    @Override
    public void permissionDenied(String[] permissions) {
        ToastUtil.showTip(activity.getString(
                R.string.open_permission_tip, "相机和存储"));
    }

    @Override
    public void permissionGranted(String[] permissions) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        activity.startActivityForListener(intent, new TakePhotoResultListener(this));
    }
}
