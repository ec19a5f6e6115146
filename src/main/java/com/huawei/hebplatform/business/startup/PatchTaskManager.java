/*
 * Keeps a process-wide registry that pairs patch tasks with listeners under a key of pageTips
 * concatenated with resid, and starts a PatchTask for matching entries. Listeners sit in a static
 * map and tasks in the singleton's map; lookups resolve each listener key through the task map, so
 * a listener counts only while its task entry exists.
 */
package com.huawei.hebplatform.business.startup;

import com.huawei.hebplatform.common.meta.resp.PatchTaskResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 合并任务管理器
 *
 */
public class PatchTaskManager {

    /** 任务监听 **/
    private static Map<String, PatchTaskListener> listeners = new HashMap<String, PatchTaskListener>();
    /** 所有模块任务 **/
    private Map<String, PatchTaskResp> tasks = new HashMap<String, PatchTaskResp>();

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class PatchTaskManagerHolder {
        static final PatchTaskManager INSTANCE = new PatchTaskManager();
    }

    public static PatchTaskManager getInstance() {
        return PatchTaskManagerHolder.INSTANCE;
    }

    /**
     * 开始合并任务
     *
     */
    public void startMatchingPatch(PatchTaskResp mPatchTask) {
        // Starts one PatchTask per stored entry with the same resid whose status is not 300,
        // marking that entry 300 first; a null resid starts nothing. The mark goes on the stored
        // entry, while the task is built from the argument.
        Iterator<Map.Entry<String, PatchTaskResp>> iterator = tasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PatchTaskResp> entry = iterator.next();
            PatchTaskResp entryVal = entry.getValue();

            // 如果是当前需要匹配的任务
            if (mPatchTask.resid != null && entryVal.resid.equals(mPatchTask.resid)) {
                // 判断任务状态。当任务不在合并中时，才会触发合并任务
                if (entryVal.loadStatus != 300) {
                    entryVal.loadStatus = 300;
                    PatchTask task = new PatchTask(mPatchTask);
                    task.execute();
                }
            }

        }
    }

    /**
     * 获取任务监听器，可能有多个监听,通过任务ID获取监听器
     *
     * @param task
     *            任务
     * @return 监听列表
     */
    public List<PatchTaskListener> getListeners(PatchTaskResp task) {
        // Matching is by resid, not by key, so listeners under different pageTips for one resid
        // are all returned; no match gives an empty list.
        List<PatchTaskListener> rets = new ArrayList<PatchTaskListener>();
        for (Map.Entry<String, PatchTaskListener> entry : listeners.entrySet()) {
            PatchTaskResp registered = tasks.get(entry.getKey());
            if (registered != null && registered.resid != null && registered.resid.equals(task.resid)) {
                rets.add(entry.getValue());
            }
        }
        return rets;
    }

    /**
     * 是否该对象注册过
     *
     * @param key
     *            resid
     * @return 是否注册
     */
    public boolean hasListenerFor(String key) {
        boolean ret = false;
        for (Map.Entry<String, PatchTaskListener> entry : listeners.entrySet()) {
            PatchTaskResp registered = tasks.get(entry.getKey());
            if (registered != null && registered.resid != null && registered.resid.equals(key)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * 注册任务监听器
     *
     * @param mPatchTask
     *            任务
     * @param listener
     *            监听器
     * @return 任务管理器
     */
    public PatchTaskManager register(PatchTaskResp mPatchTask, PatchTaskListener listener) {
        // Both maps share the key, e.g. pageTips "Home" and resid "42" give "Home42"; registering
        // that pair again replaces both entries. Returns the singleton for chaining.
        listeners.put(mPatchTask.pageTips + mPatchTask.resid, listener);
        tasks.put(mPatchTask.pageTips + mPatchTask.resid, mPatchTask);
        return getInstance();
    }

    /**
     * 注销任务
     *
     * @param key
     *            resid 和 类名
     */
    public void removeListener(String key) {
        // Only the listener map changes; the task entry stays, so startMatchingPatch still sees it
        // but getListeners no longer returns its listener.
        listeners.remove(key);
    }
}
