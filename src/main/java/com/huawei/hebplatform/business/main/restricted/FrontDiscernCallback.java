/*
 * Continues front-side recognition once a sequence number is available, sending the front image
 * with picture type true to FrontDiscernResultCallback. finishDiscern, shared with that result
 * callback, hides the progress dialog, records success or failure on the slot and posts a full
 * refresh so focus can advance to the back slot.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;

class FrontDiscernCallback implements RequestCallback<String> {
    final FrontDiscernTask task;

    FrontDiscernCallback(FrontDiscernTask frontDiscernTask) {
        this.task = frontDiscernTask;
    }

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
        // A failed sequence number request ends this step as a recognition failure, carrying the
        // request's error message.
        finishDiscern(false, errorMsg);
    }

    @Override
    public void onSuccess(RequestInfo info, String tagset) {
        this.task.activity.discernPhoto(true, tagset,
                this.task.slot.imageBase64, new FrontDiscernResultCallback(this));
    }
}
