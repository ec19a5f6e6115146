/*
 * Runs one TaskInfo on an AsyncTask. onPreExecute sets status 302 and calls onStart;
 * doInBackground sets 301 and runs the configured strategy, and strategy progress reaches the
 * listener on the main thread. onPostExecute sets 303 and stores the response only when rspCode is
 * "0", otherwise 304, and calls onSuccess either way. Cancellation sets 304 without a callback,
 * and both paths release info and strategy.
 */
package com.huawei.gdesoptype.client.attach2;

import android.os.AsyncTask;

public class TransferTask extends AsyncTask<AttachParams,Long,AttachResponse> implements ProgressListener
{
    private TaskInfo info;
    
    private TransferStrategy strategy;
    
    public TransferTask(TaskInfo info)
    {
        this.info = info;
    }
     
    private void release()
    {
        strategy = null;
        info = null;
    }

    @Override
    public void onProgress(long finished, long total)
    {
        // publishProgress hands the values to onProgressUpdate on the main thread, so the strategy
        // may call this from the worker thread.
        publishProgress(finished, total);
    }
    //请求开始
    @Override
    protected AttachResponse doInBackground(AttachParams... args0)
    {
        info.status = 301;
        strategy = TransferManager.getInstance().getConfig().getStrategy();
        return strategy.transfer(info.attachInfo, this);
    }
    //请求结束
    @Override
    protected void onPostExecute(AttachResponse attachResponse)
    {
        super.onPostExecute(attachResponse);
        if (attachResponse != null && "0".equals(attachResponse.rspCode))
        {
            info.status = 303;
            info.attachInfoResp = attachResponse;
        }
        else
        {
            info.status = 304;
        }
        info.listener.onSuccess(info.taskId, attachResponse);
        release();
    }
    //任务进度更新
    @Override
    protected void onProgressUpdate(Long... values)
    {
        super.onProgressUpdate(values);
        info.listener.onProgress(info.taskId, values[0], values[1]);
    }
    //任务被取消
    @Override
    protected void onCancelled()
    {
        super.onCancelled();
        info.status = 304;
        release();
    }
    //请求即将开始
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        info.status = 302;
        info.listener.onStart(info.taskId);
    }
}
