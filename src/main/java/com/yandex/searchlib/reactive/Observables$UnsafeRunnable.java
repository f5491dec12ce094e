package com.yandex.searchlib.reactive;

/**
 * Work run for its side effect on a reactive call's thread (DeferredCall's default kind): unlike
 * Runnable it may throw, and the call then fails with that exception.
 */
public interface Observables$UnsafeRunnable {
    void run() throws Exception;
}
