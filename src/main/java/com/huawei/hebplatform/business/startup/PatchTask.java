/*
 * Applies a binary patch on a background thread and reports the outcome to listeners.
 * doInBackground verifies the patch MD5, patches dirCurrent with dirPatch into dirGenerated, then
 * verifies the result's MD5. Progress and result become message codes on one Handler, so listener
 * callbacks run on that Handler's thread, and listeners are fetched from PatchTaskManager by resid
 * at each notification.
 */
package com.huawei.hebplatform.business.startup;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.huawei.bspatch.PatchUtils;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.PatchTaskResp;

import java.util.List;

/**
 * 合并补丁包任务
 *
 */
public class PatchTask extends AsyncTask<String, Void, Integer> {

    private static final Object TAG = PatchTask.class.getSimpleName();
    PatchTaskResp taskResp;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this task. Codes are 2 loading, 1 success and 0 failure; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    notifySuccess();
                    break;
                case 0:
                    notifyFailed();
                    break;
                case 2:
                    notifyLoading();
                    break;
                default:
                    break;
            }
        }
    };

    public PatchTask(PatchTaskResp mUpgradeInfo) {
        super();
        taskResp = mUpgradeInfo;
    }

    @Override
    protected Integer doInBackground(String... params) {

        // Sent from the worker thread so the loading callback reaches listeners before patching
        // starts.
        handler.sendEmptyMessage(2);
        if (!PatchApkUtil.checkPatchMd5(taskResp.dirPatch, taskResp.patchmd5)) {
            Logger.verbose(TAG, "checkPatchMd5--" + false);
            return 0;
        }
        if (StringUtils.isNotEmpty(taskResp.dirCurrent)) {
            try {
                int i = PatchUtils.getInstance().patch(taskResp.dirCurrent, taskResp.dirGenerated, taskResp.dirPatch);
                boolean checkPkgMd5 = PatchApkUtil.checkPkgMd5(taskResp.dirGenerated, taskResp.pkgmd5);
                Logger.verbose(TAG, "checkPkgMd5--" + checkPkgMd5);
                Logger.verbose(TAG, "PatchUtils.getInstance().patch--" + i);
                if (i == 0 && checkPkgMd5) {
                    return 1;
                }
            } catch (Exception e) {
                Logger.warn(TAG, "PatchTask patch--" + e.getMessage());
            }
        }
        return 0;
    }

    /**
     * 合并失败
     */
    public void notifyFailed() {
        List<PatchTaskListener> listeners = PatchTaskManager.getInstance().getListeners(taskResp);
        for (PatchTaskListener listener : listeners) {
            listener.onFailure(taskResp, "下载失败");
        }
    }

    /**
     * 合并成功
     */
    public void notifySuccess() {
        taskResp.loadStatus = 200;
        List<PatchTaskListener> listeners = PatchTaskManager.getInstance().getListeners(taskResp);
        for (PatchTaskListener listener : listeners) {
            listener.onSuccess(taskResp);
        }
        // Only success removes the listener; after a failure it stays registered.
        unregisterTask();
    }

    /**
     * 通知下载中
     */
    public void notifyLoading() {
        taskResp.loadStatus = 100;
        List<PatchTaskListener> listeners = PatchTaskManager.getInstance().getListeners(taskResp);
        for (PatchTaskListener listener : listeners) {
            listener.onLoading(taskResp);
        }
    }

    private void unregisterTask() {
        PatchTaskManager.getInstance().removeListener(taskResp.pageTips + taskResp.resid);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        if (integer == 1) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }

    }
}
