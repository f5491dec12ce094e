package com.yandex.suggest.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDK's background work runs.
 */
public class ExecutorProvider {

    /** A new executor running its tasks one at a time, in order, on a thread of its own. */
    public static ExecutorService newExecutorService() {
        return Executors.newSingleThreadExecutor();
    }

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool();

    /** The SDK's shared background thread (adds and deletes of suggests). */
    public static ExecutorService backgroundExecutor() {
        return BACKGROUND;
    }

    /** Where results are handed to listeners: the main thread. */
    public static Executor callbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    /** Where network requests run. */
    public static ExecutorService requestExecutor() {
        return REQUESTS;
    }
}
