package com.yandex.passport.legacy.lx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts work off the main thread at once (the screens' interactions' steps). */
public final class Tasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Tasks() {
    }

    /** Runs the runnable on a background thread; the handle cancels it. */
    public static TaskHandle runAsync(Runnable runnable) {
        return new TaskHandle(EXECUTOR.submit(runnable));
    }
}
