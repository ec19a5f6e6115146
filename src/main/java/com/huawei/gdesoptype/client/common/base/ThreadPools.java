/*
 * Lazily creates one fixed thread pool per priority ordinal and caches it in a static map guarded
 * by the class lock. Callers pass either a ThreadPriority or a raw ordinal, and both reach
 * getOrCreatePool.
 */
package com.huawei.gdesoptype.client.common.base;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用来管理应用程序中的线程池
 */
public class ThreadPools {

    private static Map<Integer, ExecutorService> pools = new HashMap<Integer, ExecutorService>();

    public static enum ThreadPriority {
        RESOURCE,
        HIGH, // 高优先级
        NORMAL,
        LOW,
    }

    /**
     * Synchronized, so the lookup and creation happen together and each ordinal gets a single
     * pool.
     */
    public static synchronized ExecutorService getOrCreatePool(int ordinalOfPriority) {
        ExecutorService pool = findPool(ordinalOfPriority);
        if (pool == null) {
            // Example: NORMAL, ordinal 2, gets three threads; RESOURCE (0), HIGH (1), LOW (3) and
            // any other integer, such as 7, get one thread each.
            int corePoolSize = ordinalOfPriority == ThreadPriority.NORMAL.ordinal() ? 3 : 1;
            // Tasks beyond the thread count wait in the pool's queue.
            pool = Executors.newFixedThreadPool(Math.max(1, corePoolSize));
            putPool(ordinalOfPriority, pool);
        }
        return pool;
    }

    public static ExecutorService getPool(ThreadPriority priority) {
        return getOrCreatePool(priority.ordinal());
    }

    private static synchronized ExecutorService findPool(int ordinalOfPriority) {
        return pools.get(ordinalOfPriority);
    }

    public static void execute2(Runnable runnable) {
        executeWithPriority(ThreadPriority.NORMAL, runnable);
    }

    public static void executeOn(int ordinalOfPriority, Runnable runnable) {
        getOrCreatePool(ordinalOfPriority).execute(runnable);
    }

    public static void executeWithPriority(ThreadPriority priority, Runnable runnable) {
        executeOn(priority.ordinal(), runnable);
    }

    private synchronized static void putPool(int ordinalOfPriority, ExecutorService pool) {
        if (pool != null) {
            pools.put(ordinalOfPriority, pool);
        } else {
            pools.remove(ordinalOfPriority);
        }
    }
}
