/*
 * Continues back-side recognition once a sequence number exists, sending the back image with
 * picture type false to ReverseDiscernResultCallback. finishDiscern, also used by that callback,
 * hides the dialog, records the slot's final status and text, and posts a full refresh so focus
 * can move to the face slot.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;

class ReverseDiscernCallback implements RequestCallback<String> {
    final ReverseDiscernTask task;

    ReverseDiscernCallback(ReverseDiscernTask reverseDiscernTask) {
        this.task = reverseDiscernTask;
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
        // A failed sequence number request also fails this slot, carrying the request's error
        // message.
        finishDiscern(false, errorMsg);
    }

    @Override
    public void onSuccess(RequestInfo info, String tagset) {
        this.task.activity.discernPhoto(false, tagset,
                this.task.slot.imageBase64, new ReverseDiscernResultCallback(this));
    }
}
