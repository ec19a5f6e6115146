/*
 * First stage of the face comparison: it waits for the business sequence number, then sends the
 * head portrait for comparison, and CompareResultCallback handles the reply. Both this class and
 * that result callback end through finishDiscern, which sets the slot's final status.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;

class CompareCallback implements RequestCallback<String> {
    final CompareTask task;

    CompareCallback(CompareTask compareTask) {
        this.task = compareTask;
    }

    /**
     * Hides the progress dialog, marks the slot as discern success or failure with the given text,
     * and posts a full refresh (statusOnly false) so the focus frame can move on.
     */
    final void finishDiscern(boolean discernSuccess, String discernText) {
        this.task.activity.setDialogVisible(this.task.dialog, false);
        if (discernSuccess) {
            this.task.slot.status = EtasLRAPhotoAuthActivity.PhotoSlot.SlotStatus.DISCERN_SUCCESS;
            this.task.slot.successText = discernText;
        } else {
            this.task.slot.status = EtasLRAPhotoAuthActivity.PhotoSlot.SlotStatus.DISCERN_FAILURE;
            this.task.slot.errorText = discernText;
        }
        this.task.activity.postSlotState(this.task.slot, false);
    }

    @Override
    public void onFailure(RequestInfo info, String errorCode, String errorMsg, String userObject) {
        finishDiscern(false, errorMsg);
    }

    @Override
    public void onSuccess(RequestInfo info, String tagset) {
        // The string received here is the sequence number from doGenerateBusiSeq; the certificate
        // number and name come from the ID data merged by updateIdCardInfo.
        EtasLRAPhotoAuthActivity activity = this.task.activity;
        activity.comparePhoto(tagset, activity.discernResp.getCustCertNo(),
                activity.discernResp.getCustName(), this.task.slot.imageBase64,
                new CompareResultCallback(this));
    }
}
