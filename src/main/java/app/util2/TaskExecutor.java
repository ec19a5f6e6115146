/*
 * Runs submitted tasks on one process-wide cached thread pool, created lazily by getInstance. The
 * pool makes threads on demand and reuses idle ones, so tasks do not wait for a free thread; every
 * thread carries the class name.
 */
package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskExecutor
{
    private ExecutorService executor;

    private static volatile TaskExecutor instance;

    private TaskExecutor()
    {
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName(TaskExecutor.class.getSimpleName());
                return thread;
            }
        });
    }

    public static TaskExecutor getInstance()
    {
        // Double-checked locking: the volatile field lets callers skip the lock once set, and the
        // second check stops two racing threads from each building a pool.
        if (instance == null)
        {
            synchronized (TaskExecutor.class)
            {
                if (instance == null)
                {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task)
    {
        executor.execute(task);
    }
}
