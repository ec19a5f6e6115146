/*
 * Runs on the loader thread after the head portrait has been loaded. If the slot holds a usable
 * photo, it shows the comparison dialog and asks for the sequence number, and the work continues
 * in CompareCallback; otherwise it does nothing.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;

class CompareTask implements Runnable {
    final EtasLRAPhotoAuthActivity activity;
    final EtasLRAPhotoAuthActivity.PhotoSlot slot;
    final DataLoadingProgressDialog dialog;

    CompareTask(EtasLRAPhotoAuthActivity activity, EtasLRAPhotoAuthActivity.PhotoSlot photoSlot,
                DataLoadingProgressDialog pd) {
        this.activity = activity;
        this.slot = photoSlot;
        this.dialog = pd;
    }

    @Override
    public void run() {
        if (this.slot.isPhotoReady()) {
            activity.setDialogVisible(this.dialog, true);
            activity.doGenerateBusiSeq(new CompareCallback(this));
        }
    }
}
