/*
 * Schedules attachment tasks so that at most three run at once. addTask registers a task by id,
 * queues it in FIFO order and starts it when a slot is free. Each finish, cancel or pause of a
 * running task frees a slot and starts the next queued task. activeTasks holds both queued and
 * running tasks, pausedTasks holds paused ones, and runningCount counts the busy slots. A running
 * task that is paused is replaced by a fresh task object, since an AsyncTask can execute only
 * once, and resumeTask sends the paused task back through addTask.
 */
package com.huawei.gdesoptype.client.common.attachloader;

import android.content.Context;
import android.os.AsyncTask;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.attachloader.database.DownloadDao;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * 任务管理
 */
public class AttachLoaderManager {
    /**
     * Upper limit on concurrently executing tasks; runningCount is clamped to it and mBusy turns
     * true when it is reached.
     */
    private static final int MAX_TASK = 3;
    private volatile static AttachLoaderManager instance;
    /**
     * Number of occupied slots, kept within 0..MAX_TASK by adjustRunningCount.
     */
    private int runningCount = 0;
    private boolean mBusy = false;
    
    /**
     * Keyed by task id; holds tasks that are queued (PENDING) as well as those already executing.
     */
    private Map<String, AttachLoadTask> activeTasks = new HashMap<String, AttachLoadTask>();
    private Map<String, AttachLoadTask> pausedTasks = new HashMap<String, AttachLoadTask>();
    /**
     * FIFO of registered tasks not yet started; startNextTask polls from the head.
     */
    final Queue<AttachLoadTask> waitingQueue = new LinkedList<AttachLoadTask>();
    
    /**
     * The context argument is not kept; the constructor only empties the three collections.
     */
    private AttachLoaderManager(Context context) {
        activeTasks.clear();
        waitingQueue.clear();
        pausedTasks.clear();
    }
    
    /**
     * Clamps after each change, so a decrement at zero stays at 0 and an increment past 3 stays at
     * 3.
     */
    private synchronized void adjustRunningCount(int n) {
        runningCount += n;
        if (runningCount >= MAX_TASK) {
            runningCount = MAX_TASK;
        }
        if (runningCount < 0) {
            runningCount = 0;
        }
    }
    
    private void updateBusy() {
        mBusy = (runningCount >= MAX_TASK);
    }
    
    /**
     * Double-checked locking on the volatile field creates one instance; the context matters only
     * on the first call.
     */
    public static AttachLoaderManager getInstance(Context cxt) {
        if (instance == null) {
            synchronized (AttachLoaderManager.class) {
                if (instance == null) {
                    instance = new AttachLoaderManager(cxt);
                }
            }
        }
        return instance;
    }
    
    /**
     * Any status other than PENDING or RUNNING maps to FINISHED.
     */
    private LoadState resolveState(AttachLoadTask task) {
        if (task.getStatus() == AsyncTask.Status.PENDING) {
            return LoadState.PENDING;
        }
        if (task.getStatus() == AsyncTask.Status.RUNNING) {
            return LoadState.RUNNING;
        }
        return LoadState.FINISHED;
    }
    
    /**
     * Frees one slot and then immediately tries to start the next waiting task.
     */
    private void onTaskFinished() {
        adjustRunningCount(-1);
        startNextTask();
    }
    
    /**
     * Starts at most one task per call, and only if fewer than MAX_TASK are running; otherwise the
     * task stays queued until a later finish calls this again.
     */
    private synchronized void startNextTask() {
        updateBusy();
        
        if (mBusy) {
            return;
        }
        
        AttachLoadTask task = waitingQueue.poll();
        if (task != null) {
            adjustRunningCount(1);
            updateBusy();
            // Uses Config.UNLIMIT_EXECUTOR when DeviceUtil2.isExecutorSupported() is true, and
            // falls back to plain execute() otherwise.
            if (DeviceUtil2.isExecutorSupported()) {
                task.executeOnExecutor(Config.UNLIMIT_EXECUTOR);
            }
            else {
                task.execute();
            }
        }
    }
    
    public void cancelTask(String taskId) {
        AttachLoadTask task = activeTasks.remove(taskId);
        // A started task is cancelled with interruption and its slot released; a task still
        // PENDING is only dropped from the waiting queue.
        if (task != null && task.getStatus() != AsyncTask.Status.PENDING) {
            task.cancel(true);
            onTaskFinished();
        }
        else if (task != null) {
            waitingQueue.remove(task);
        }
        
        // A paused entry must still be PENDING; otherwise IllegalArgumentException is thrown after
        // the active entry has already been removed.
        AttachLoadTask task1 = pausedTasks.remove(taskId);
        if (task1 != null && task1.getStatus() != AsyncTask.Status.PENDING) {
            throw new IllegalArgumentException("暂停的task，怎么能处于运行中呢");
        }
    }
    
    public void addTask(AttachLoadTask task) {
        // Duplicate ids are ignored while a task with that id is queued or running.
        if (activeTasks.containsKey(task.getTaskid()))
            return;
            
        Logger.info(this, "attach execute task:" + task.getTaskid());
        activeTasks.put(task.getTaskid(), task);
        if (!waitingQueue.offer(activeTasks.get(task.getTaskid()))) {
            Logger.error(this, "can not add task: " + task.getTaskid());
        }
        // Installs taskListener so that completion removes the task from activeTasks and frees its
        // slot.
        task.setLoaderManagerListener(taskListener);
        task.waitting();
        startNextTask();
    }
    
    /**
     * Completion path for tasks started here: it unregisters the task, then releases a slot and
     * starts the next one.
     */
    private TaskFinishedListener taskListener = new TaskFinishedListener() {
        @Override
        public void onFinished(AttachLoadTask task) {
            activeTasks.remove(task.getTaskid());
            onTaskFinished();
        }
    };

    public interface TaskFinishedListener {
        void onFinished(AttachLoadTask task);
    }
    
    /** 获取任务状态，等待中，正在运行，完成 */
    public LoadState getTaskState(String taskId) {
        LoadState loadState = null;
        
        // Active tasks report their AsyncTask status; a paused id reports PAUSE, and an id found
        // in neither map reports UNKNOWN.
        AttachLoadTask task = activeTasks.get(taskId);
        if (task != null)
            loadState = resolveState(task);
        else if (pausedTasks.get(taskId) != null)
            loadState = LoadState.PAUSE;
        else
            loadState = LoadState.UNKNOWN;
        
        return loadState;
    }
    
    /** 根据任务id获取task */
    public AttachLoadTask getTask(String taskId) {
        AttachLoadTask task = null;
        task = activeTasks.get(taskId);
        if (task == null) {
            task = pausedTasks.get(taskId);
        }
        return task;
    }
    
    /** 恢复任务进度百分比 */
    public int getProgress(TaskInfo de) {
        // Stored progress comes from the database row keyed by the task id, as {position,
        // totalsize}.
        DownloadDao dao = new DownloadDao();
        int[] progresses = dao.queryProgress(de.getTaskid());
        int currentBytes = progresses[0];
        int totalBytes = progresses[1];
        File file = new File(de.getAbsolutePath());
        
        // 校验文件是否存在，避免本地删除了附件文件，但数据库记录还在
        boolean isExist = false;
        // The stored position counts only if the file exists and its length equals it exactly.
        if (currentBytes > 0 && file.exists() && currentBytes == file.length()) { // 数据库记录存在且本地附件文件存在
            isExist = true;
        }
        
        int progress = 0;
        if (totalBytes > 0)
            progress = (int) (currentBytes * 100L / totalBytes);
        
        if (isExist)
            return progress;
        else
            return 0;
    }
    
    /** 暂停任务 */
    public AttachLoadTask pauseTask(String taskId) {
        AttachLoadTask task = activeTasks.remove(taskId);
        if (task == null) {
            return null;
        }
        
        // A queued task has not executed yet, so the same object is parked and can be executed
        // later.
        if (task.getStatus() == AsyncTask.Status.PENDING) {
            boolean ret = waitingQueue.remove(task);
            Logger.info(this, "wmz pause form workingQueue result =" + ret);
            pausedTasks.put(taskId, task);
        }
        else if (task.getStatus() == AsyncTask.Status.RUNNING) {
            // A running task is cancelled, its slot freed and its listener detached; a new
            // AttachLoadTask built from the same info is parked instead.
            task.cancel(true);
            onTaskFinished();
            task.setLoadTaskListener(null);
            AttachLoadTask dummy = new AttachLoadTask(task.getAttachTaskInfo());
            pausedTasks.put(taskId, dummy);
        }
        else {
            // Finished tasks cannot be paused.
            throw new IllegalArgumentException("结束的task，怎么能暂停呢");
        }
        
        return pausedTasks.get(taskId);
    }
    
    /** 重启暂停中的任务 */
    public AttachLoadTask resumeTask(String taskId) {
        // A resumed task re-enters through addTask, so it goes to the back of the waiting queue.
        AttachLoadTask task = pausedTasks.remove(taskId);
        if (task != null)
            addTask(task);
        return task;
    }
    
}
