/*
 * Reacts to the outcome of a submission reported back through the listener that commit() hands to
 * its caller. A userObject of "finish" closes the activity at once, with a cancel or OK result.
 * Otherwise a modal dialog shows the outcome. On failure it offers a retry that reruns commit()
 * through RetrySubmitListener. On success it offers a button that finishes with RESULT_OK through
 * SuccessDialogListener.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.app.Activity;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.view.IconDialog;

import app.util.StringUtils;

class CommitCallback implements RequestCallback<String> {
    final EtasLRAPhotoAuthActivity activity;
    /**
     * The view that triggered the commit, handed back to commit() when the user retries.
     */
    final Object view;

    CommitCallback(EtasLRAPhotoAuthActivity activity, Object obj) {
        this.activity = activity;
        this.view = obj;
    }

    @Override
    public void onFailure(RequestInfo info, String errorCode, String errorMsg,
            String userObject) {
        // 调用方要求直接关闭页面
        if ("finish".equals(userObject)) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }

        IconDialog message = new IconDialog(activity);
        message.setCloseButtonVisible(false);
        message.setStatus(IconDialog.IconStatus.FAILURE);
        message.setTitle("提交失败");
        // An empty errorMsg falls back to a generic real-name authentication failure text.
        message.setDetail(StringUtils.defaultIfEmpty(errorMsg, "实名认证失败"));
        message.addButton(IconDialog.ButtonStyle.NORMAL, "取消", null);
        message.addButton(IconDialog.ButtonStyle.ATTENTION, "重新提交", new RetrySubmitListener(this, message));
        message.show();
    }

    @Override
    public void onSuccess(RequestInfo info, String userObject) {
        // 调用方要求直接关闭页面
        if ("finish".equals(userObject)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }

        IconDialog message = new IconDialog(activity);
        message.setCloseButtonVisible(false);
        message.setStatus(IconDialog.IconStatus.SUCCESS);
        message.setTitle("提交成功");
        message.setDetail("恭喜，您已成功提交");
        message.addButton(IconDialog.ButtonStyle.NORMAL, "我知道了", new SuccessDialogListener(this, message));
        message.show();
    }
}
