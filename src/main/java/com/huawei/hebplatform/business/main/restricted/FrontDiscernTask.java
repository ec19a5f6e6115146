/*
 * Runs on the loader thread after a front photo loads and, if the photo is usable, starts front
 * recognition through FrontDiscernCallback.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;

import app.util.StringUtils;

class FrontDiscernTask implements Runnable {
    final EtasLRAPhotoAuthActivity activity;
    final EtasLRAPhotoAuthActivity.PhotoSlot slot;
    final DataLoadingProgressDialog dialog;

    FrontDiscernTask(EtasLRAPhotoAuthActivity activity, EtasLRAPhotoAuthActivity.PhotoSlot photoSlot,
                     DataLoadingProgressDialog pd) {
        this.activity = activity;
        this.slot = photoSlot;
        this.dialog = pd;
    }

    @Override
    public void run() {
        if (this.slot.isPhotoReady()) {
            activity.setDialogVisible(this.dialog, true);
            // 重新识别身份证正面时，清空流水号以及反面和人像的状态
            if (!StringUtils.isEmpty(activity.busiSeq)) {
                activity.busiSeq = null;
                activity.reverseSlot = new EtasLRAPhotoAuthActivity.PhotoSlot();
                activity.headSlot = new EtasLRAPhotoAuthActivity.PhotoSlot();
            }
            activity.doGenerateBusiSeq(new FrontDiscernCallback(this));
        }
    }
}
