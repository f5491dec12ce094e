package com.yandex.searchlib.reactive;

import debug.DebugFlags;

import com.yandex.suggest.utils.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Executor that on each new task cancels current in progress task.
 * Does not provide any result.
 */
public class InterruptExecutor implements Executor {

    /**
     * Never reassigned, so every task from this executor runs on the same underlying service.
     */
    public final ExecutorService executor;

    /**
     * Guards replacing `future`, so cancelling the old task and submitting the new one never
     * interleave between threads.
     */
    public final Object lock = new Object();

    public Future future;

    public InterruptExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Cancels a current task, if it does not run already or completed.
     * <br>
     * If some task is in progress `Thread.interrupt()` is done on the thread where it executes.
     *
     * @return A copy of {@link #cancelFuture()} return value.
     */
    public final boolean cancelAndReset() {
        boolean result = false;
        if (future != null) {
            synchronized (lock) {
                result = cancelFuture();
                // Cleared after cancelling, so a second call returns false without touching the
                // finished future again.
                future = null;
            }
        }
        return result;
    }

    /**
     * Cancels a future without taking the lock. You have to be able to make sure
     * you sync-ed properly.
     * <br>
     * If some task is in progress `Thread.interrupt()` is done on the thread where it executes.
     *
     * @return Value of `future.cancel(true)`... or false when internal future has been null.
     */
    public final boolean cancelFuture() {
        boolean result = false;
        if (future != null) {
            // Passing true interrupts a running task; a task already done or cancelled makes this
            // return false.
            result = future.cancel(true);
            if (DebugFlags.logging.isEnabled()) {
                Log.d("[SSDK:InterruptExecutor]", "Current future is canceled - " + result + " future " + future);
            }
        }
        return result;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            if (future != null) {
                cancelFuture();
            }
            future = executor.submit(command);
            if (DebugFlags.logging.isEnabled()) {
                Log.d("[SSDK:InterruptExecutor]", "New future is started - " + future);
            }
        }
    }
}
