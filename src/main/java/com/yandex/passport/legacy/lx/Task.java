package com.yandex.passport.legacy.lx;

import java.util.concurrent.Callable;

/**
 * Work that yields one value or fails, not started until something subscribes to it
 * (TaskExecution.subscribe runs it off the main thread).
 */
public final class Task<T> {
    public final Callable<T> callable;

    public Task(Callable<T> callable) {
        this.callable = callable;
    }
}
