package com.yandex.suggest.helpers;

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
}
