package com.lx.npsdk.ui.thread;

import java.util.concurrent.Future;

/**
 * Told when a job submitted to a ThreadPool has finished or was cancelled; runs on the pool's thread.
 */
public interface FutureListener<T> {

    void onFutureDone(Future<T> future);
}
