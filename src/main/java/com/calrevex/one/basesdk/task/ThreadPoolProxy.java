// Own class of basesdk: a fixed-size thread pool whose queued tasks can be withdrawn.
package com.calrevex.one.basesdk.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy {

    private final ThreadPoolExecutor mExecutor;

    public ThreadPoolProxy(int threads) {
        mExecutor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable task) {
        if (task != null) {
            mExecutor.execute(task);
        }
    }

    /** Withdraws a task that is still waiting in the queue; a running task is not stopped. */
    public boolean remove(Runnable task) {
        return task != null && mExecutor.remove(task);
    }
}
