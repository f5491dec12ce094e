package com.yandex.searchlib.reactive;

/**
 * Work run for its side effect on a reactive call's thread (DeferredCall's default kind); an
 * unchecked exception it throws fails the call.
 */
public interface Observables$UnsafeRunnable {
    void run();
}
