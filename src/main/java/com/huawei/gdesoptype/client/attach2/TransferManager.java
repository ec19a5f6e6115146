/*
 * Singleton registry and scheduler for transfer tasks. add registers or reuses a TaskInfo keyed by
 * the params' resolved source, and attaches a TransferTask when the task is new or failed. start
 * then runs, replays or ignores the task depending on its status, and enqueue does both steps.
 * setConfig must be called before any task runs, because getExecutor and TransferTask read config;
 * it also drops every registered task.
 */
package com.huawei.gdesoptype.client.attach2;

import com.huawei.gdesoptype.core.collection.ListFactory;
import app.log.Logger;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TransferManager
{
    
    /*********************************
     *
     *      单例
     *
    *********************************/
    private static TransferManager instance = new TransferManager();
    
    private TransferManager()
    {
        tasks.clear();
    }

    public static TransferManager getInstance()
    {
        // The field is already set during class initialization, so this locked check acts only as
        // a fallback.
        if (instance == null)
        {
            synchronized (TransferManager.class)
            {
                if (instance == null)
                {
                    instance = new TransferManager();
                }
            }
        }
        return instance;
    }
    
    private ThreadPoolExecutor executor;

    private TransferConfig config;
    
    private List<TaskInfo> tasks = ListFactory.newList();
    
    /**
     * 通过taskId查找任务
     */
    private TaskInfo findTask(String taskId)
    {
        // Linear scan; taskId must be non-null because equals is called on it.
        for (TaskInfo task : tasks)
        {
            if (taskId.equals(task.taskId))
            {
                return task;
            }
        }
        return null;
    }
    
    /**
     * Same lookup as findTask, but throws IllegalStateException when the task is absent, so start
     * requires a prior add.
     */
    private TaskInfo requireTask(String taskId)
    {
        for (TaskInfo t : tasks)
        {
            if (taskId.equals(t.taskId))
            {
                return t;
            }
        }
        throw new IllegalStateException("没找到下载信息，请先添加任务");
    }
    
    public void add(AttachParams attachInfo, TaskListener listener)
    {
        attachInfo.resolveSource();
        TaskInfo taskInfo = findTask(attachInfo.getSource());
        if (taskInfo == null)
        {
            taskInfo = TaskInfo.create(attachInfo);
            tasks.add(taskInfo);
        }
        Logger.info(this, "task status:" + taskInfo.status);
        // A pending task that already has a TransferTask keeps it, and tasks at 301, 302 or 303
        // are left unchanged. Adding the same source twice therefore does not start a second
        // transfer; only the listener is replaced.
        if ((taskInfo.status == 300 && taskInfo.task == null) || taskInfo.status == 304)
        {
            taskInfo.task = new TransferTask(taskInfo);
        }
        taskInfo.listener = listener;
        Logger.debug(this, taskInfo.taskId+" "+taskInfo.listener);
    }
    
    public TransferConfig getConfig()
    {
        return config;
    }
    
    public ThreadPoolExecutor getExecutor()
    {
        if (executor == null)
        {
            // Created once, with the core size taken from the config. Because the queue is
            // unbounded, the pool does not grow past the core size, and later config changes do
            // not resize it.
            executor = new ThreadPoolExecutor(config.getMaxThreads(), 5,
                    10, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(),
                    Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        }
        return executor;
    }
    
    public void setConfig(TransferConfig config)
    {
        this.config = config;
        // Clearing discards all task state, though a running TransferTask still holds its own
        // TaskInfo.
        tasks.clear();
    }
    
    /**
     * 当前任务是否正在请求或者传输中
     * 规则 : 任务存在,并且状态是301或者302
     * @param taskid 任务id
     */
    public boolean isRunning(String taskid)
    {
        TaskInfo taskInfo = findTask(taskid);
        if (taskInfo != null)
        {
            int status = taskInfo.status;
            if (status == 301 || status == 302)
            {
                return true;
            }
        }
        return false;
    }
    
    public void start(String taskId)
    {
        TaskInfo taskInfo = requireTask(taskId);
        Logger.info(this, "start:" + taskId + " status:" + taskInfo.status);
        // A failed task needs a new TransferTask because an AsyncTask cannot be executed twice.
        if (taskInfo.status == 304)
        {
            taskInfo.task = new TransferTask(taskInfo);
        }
        if (taskInfo.status == 300 || taskInfo.status == 304)
        {
            taskInfo.task.executeOnExecutor(getExecutor());
        }
        else if (taskInfo.status == 303)
        {
            // A finished task replays its stored response instead of transferring again. A task at
            // 301 gets no callback from start.
            taskInfo.listener.onSuccess(taskInfo.taskId, taskInfo.attachInfoResp);
        }
        else if (taskInfo.status == 302)
        {
            taskInfo.listener.onStart(taskInfo.taskId);
        }
    }
   
    public void enqueue(AttachParams attachInfo, TaskListener listener)
    {
        add(attachInfo, listener);
        // The key is the source that resolveSource set inside add.
        start(attachInfo.getSource());
    }
}
