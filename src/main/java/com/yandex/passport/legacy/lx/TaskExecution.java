package com.yandex.passport.legacy.lx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a task on a background thread and hands its value, or the error it failed with, to the
 * callbacks on the main thread. Once cancelled, neither callback is called.
 */
public final class TaskExecution<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Task<T> task;

    public TaskExecution(Task<T> task) {
        this.task = task;
    }

    /** The same, with the value taken by a value sink (a_2: MultiListener's kinds take a loaded avatar so). */
    public Cancellable subscribe(a_2 onResult, ResultCallback<? super Throwable> onError) {
        return subscribe((ResultCallback<T>) onResult::a, onError);
    }

    public Cancellable subscribe(ResultCallback<? super T> onResult, ResultCallback<? super Throwable> onError) {
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        final Handler main = new Handler(Looper.getMainLooper());
        final Future<?> future = EXECUTOR.submit(() -> {
            try {
                T value = task.callable.call();
                main.post(() -> {
                    if (!cancelled.get()) {
                        onResult.deliver(value);
                    }
                });
            } catch (Throwable e) {
                main.post(() -> {
                    if (!cancelled.get()) {
                        onError.deliver(e);
                    }
                });
            }
        });
        return () -> {
            cancelled.set(true);
            future.cancel(true);
        };
    }
}
