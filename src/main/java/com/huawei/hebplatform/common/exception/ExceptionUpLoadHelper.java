/*
 * Uploads exception records saved in the local database one at a time, each as an attachment
 * transfer plus a log request. Depending on the outcome it deletes or updates the stored row. The
 * constructor loads every stored row into exceptionList, and upload starts the chain. Each
 * attachment callback or request response removes the current record from the list and calls
 * uploadNext, so records go strictly in sequence. currentInfo, hasAccessory and requestSerial
 * describe the record in flight, so a second upload call during a transfer would start another
 * transfer of the same record.
 */
package com.huawei.hebplatform.common.exception;

import android.content.Context;

import com.huawei.gdesoptype.client.common.attachloader.AttachLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.LoadTaskListener;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.exception.db.DBSaveExceptionInfo;
import com.huawei.hebplatform.common.meta.req.MistakesLogCollectedReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储的崩溃日志上传
 */
public class ExceptionUpLoadHelper implements ResponseListener, LoadTaskListener {

    /**
     * True once the current record has an attachment id, either stored earlier or just returned by
     * the first transfer. It selects which branch onResult takes.
     */
    private boolean hasAccessory;

    private DBSaveExceptionInfo dbHelper;

    /**
     * Stays null when the table is empty, which is how upload detects that there is nothing to
     * send.
     */
    private List<ExceptionInfo> exceptionList;

    /**
     * Serial of the last log request; responses carrying another serial are ignored.
     */
    private String requestSerial;

    private Context context;

    // 当前正在传送的crash
    private ExceptionInfo currentInfo = null;

    public ExceptionUpLoadHelper(Context context) {
        hasAccessory = false;
        this.context = context;

        dbHelper = new DBSaveExceptionInfo(context);
        // queryTable already skips rows that fail to deserialize, so each element is cast straight
        // to ExceptionInfo.
        List<Object> datas = dbHelper.queryAll();
        if (!datas.isEmpty()) {
            // 先把数据读取出来
            exceptionList = new ArrayList<ExceptionInfo>();
            for (Object obj : datas) {
                exceptionList.add((ExceptionInfo) obj);
            }
        }
    }

    /**
     * Starts sending the stored records; with none stored it does nothing.
     */
    public void upload() {
        if (exceptionList != null) {
            uploadNext();
        }
    }

    /**
     * Takes the head of the list as the record in flight, unless one is already set. Its stored
     * accessoryId decides whether the attachment step already has an id.
     */
    private void uploadNext() {
        if (exceptionList.isEmpty()) {
            return;
        }
        if (currentInfo == null) {
            currentInfo = exceptionList.get(0);
        }
        hasAccessory = !StringUtils.isEmpty(currentInfo.accessoryId);
        uploadAccessory();
    }

    /**
     * 上传附件
     */
    private void uploadAccessory() {
        AttachTaskInfo taskInfo = new AttachTaskInfo();
        taskInfo.setPath(currentInfo.accessoryUrl);
        taskInfo.setFileName(currentInfo.accessoryName);
        taskInfo.setLoadTaskListener(this);

        // The flag is set only when no attachment id exists yet; otherwise the id goes along as
        // the remark.
        taskInfo.setAccessoryIdFlag(!hasAccessory);
        if (hasAccessory) {
            taskInfo.setRemark(currentInfo.accessoryId);
        }

        AttachLoadTask loadTask = new AttachLoadTask(taskInfo);
        loadTask.execute();
    }

    /**
     * Sends the log request for the current record with the attachment id just set. Its response
     * arrives in the update methods, matched by requestSerial.
     */
    private void uploadLog() {
        MistakesLogCollectedReq request = new MistakesLogCollectedReq();

        request.accessoryid = currentInfo.accessoryId;
        request.accname = currentInfo.accName;
        requestSerial = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, requestSerial, request, null);
    }

    /**
     * 附件上传结果回调
     */
    @Override
    public void onResult(boolean success, String fileName, String fileSize) {
        // Example for a record with an empty accessoryId: the first transfer returns fileName "F",
        // so accessoryId becomes "F" and the log request is sent. updateSuccess then starts a
        // second transfer with remark "F", and this branch runs. Success deletes the row by
        // recordId. Failure writes the record back with its accessoryId, so a later run starts
        // from the id.
        if (hasAccessory) {
            if (success) {
                dbHelper.deleteById(currentInfo.recordId);
            } else {
                dbHelper.updateAccessory(currentInfo);
            }
            exceptionList.remove(currentInfo);
            currentInfo = null;
            // 继续上传之后的异常纪录
            uploadNext();
        } else {
            if (success
                    && StringUtils.isNotEmpty(fileName)) {
                currentInfo.accessoryId = fileName;
                hasAccessory = true;
                uploadLog();
            } else {
                // The first transfer failed or returned no name. The record is dropped from this
                // run, but its row stays in the database for the next one.
                exceptionList.remove(currentInfo);
                currentInfo = null;
                uploadNext();
            }
        }
    }

    @Override
    public void updateHttpFail(String serial) {
        // A failed log request also only drops the record from the list; the row is left
        // untouched.
        if (serial.equals(requestSerial)) {
            exceptionList.remove(currentInfo);
            currentInfo = null;
            uploadNext();
        }
    }

    @Override
    public void updateResponseError(String serial, RequestInfo request, String errorMsg) {
        if (serial.equals(requestSerial)) {
            exceptionList.remove(currentInfo);
            currentInfo = null;
            uploadNext();
        }
    }

    @Override
    public void updateSuccess(String serial, RequestInfo request, Object t) {
        // Log request accepted: the attachment is transferred again, now with its id as remark, so
        // onResult takes the hasAccessory branch.
        if (serial.equals(requestSerial)) {
            hasAccessory = true;
            uploadAccessory();
        }
    }

    /**
     * Progress callbacks are not used; only onResult drives the chain.
     */
    @Override
    public void onPercent(int percent) {
    }

    @Override
    public void onProgress(long totalSize, String transferSize) {
    }

    @Override
    public void onComplete() {
    }
}
