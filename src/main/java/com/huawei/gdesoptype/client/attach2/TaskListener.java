/*
 * Callbacks keyed by task id. onSuccess also fires after a failed transfer, with a null response
 * or one whose rspCode is not "0".
 */
package com.huawei.gdesoptype.client.attach2;

public interface TaskListener
{
    void onSuccess(String taskId, AttachResponse resp);
    void onProgress(String taskId, long finished, long total);
    void onStart(String taskId);
}
