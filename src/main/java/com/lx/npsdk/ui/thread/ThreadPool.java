/*
 * Wraps a ThreadPoolExecutor so a job can poll its own cancellation: each Job receives a
 * JobContext backed by its FutureTask, and an optional FutureListener hears when the task is done.
 */
package com.lx.npsdk.ui.thread;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs jobs in submission order on at most maxThreads background threads.
 */
public class ThreadPool {

    public interface Job<T> {
        T run(JobContext jc);
    }

    public interface JobContext {
        boolean isCancelled();
    }

    private final ThreadPoolExecutor executor;

    public ThreadPool(int coreThreads, int maxThreads) {
        // Idle threads above coreThreads end after 10 seconds. The queue has no bound, so it never
        // fills.
        executor = new ThreadPoolExecutor(coreThreads, maxThreads, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public <T> Future<T> submit(Job<T> job) {
        return submit(job, null);
    }

    public <T> Future<T> submit(final Job<T> job, final FutureListener<T> listener) {
        // A one-slot array lets the callable reach its own FutureTask, which is not yet assigned
        // when the lambda is written.
        final FutureTask<T>[] self = new FutureTask[1];
        self[0] = new FutureTask<T>(() -> job.run(() -> self[0].isCancelled())) {
            @Override
            protected void done() {
                if (listener != null) {
                    listener.onFutureDone(this);
                }
            }
        };
        executor.execute(self[0]);
        return self[0];
    }
}
