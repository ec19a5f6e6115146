/*
 * Per-task record kept by TransferManager: the key copied from the params' resolved source,
 * status, progress counters, the listener, the current TransferTask and the last successful
 * response. TransferTask moves status from 300 through 302 and 301, ending at 303 or 304.
 * attachInfoResp is set only on success.
 */
package com.huawei.gdesoptype.client.attach2;

public class TaskInfo
{
    /**
     * 任务id
     */
    public String taskId;
    
    /**
     *  进度
     */
    public int progress;
    
    /**
     *  当前已经传输了多少字节
     */
    public long written;
    
    /**
     *  所有字节数
     */
    public long total;
    /**
     *  平均网速
     */
    private long networkSpeed;
    
    /**
     *  任务状态: 300 待开始, 301 传输中, 302 即将开始, 303 完成, 304 失败或取消
     */
    public int status = 300;
    
    /**
     *  地址
     */
    private String url;
    
    /**
     * 监听器
     */
    protected TaskListener listener;
    
    /**
     * Replaced whenever a fresh run is needed, because an AsyncTask instance can be executed only
     * once.
     */
    protected TransferTask task;
    
    protected AttachParams attachInfo;
    
    protected AttachResponse attachInfoResp;
    
    public static TaskInfo create(AttachParams attachInfo)
    {
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.taskId = attachInfo.getSource();
        taskInfo.attachInfo = attachInfo;
        return taskInfo;
    }
    
    @Override
    public String toString()
    {
        return "TaskInfo{" +
                "taskid='" + taskId + '\'' +
                ", progress=" + progress +
                ", written=" + written +
                ", total=" + total +
                ", networkSpeed=" + networkSpeed +
                ", status=" + status +
                ", url='" + url + '\'' +
                ", listener=" + listener +
                ", task=" + task +
                ", attachInfo=" + attachInfo +
                ", attachInfoResp=" + attachInfoResp +
                '}';
    }
    
}
