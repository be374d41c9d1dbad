// Stand-in for LitePal's AsyncExecutor: runs database work on one background thread, results on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncExecutor<R> {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callable<R> work;

    protected AsyncExecutor(Callable<R> work) {
        this.work = work;
    }

    /** Runs the work; {@code onResult} then runs on the main thread. */
    protected void submit(final ResultHandler<R> onResult) {
        WORKER.execute(() -> {
            final R result;
            try {
                result = work.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (onResult != null) {
                MAIN.post(() -> onResult.handle(result));
            }
        });
    }

    protected interface ResultHandler<R> {
        void handle(R result);
    }
}
