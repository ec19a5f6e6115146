/*
 * Runs on the loader thread after a back photo loads. With a usable photo it shows the progress
 * dialog and obtains the sequence number, reusing a cached one, before ReverseDiscernCallback
 * sends the image. Unlike the front task, it never resets other slots.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;

class ReverseDiscernTask implements Runnable {
    final EtasLRAPhotoAuthActivity activity;
    final EtasLRAPhotoAuthActivity.PhotoSlot slot;
    final DataLoadingProgressDialog  dialog;

    ReverseDiscernTask(EtasLRAPhotoAuthActivity activity, EtasLRAPhotoAuthActivity.PhotoSlot photoSlot,
                       DataLoadingProgressDialog pd) {
        this.activity = activity;
        this.slot = photoSlot;
        this.dialog = pd;
    }

    @Override
    public void run() {
        if (this.slot.isPhotoReady()) {
            activity.setDialogVisible(this.dialog, true);
            activity.doGenerateBusiSeq(new ReverseDiscernCallback(this));
        }
    }
}
