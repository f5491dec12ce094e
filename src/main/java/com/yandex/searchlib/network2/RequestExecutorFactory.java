package com.yandex.searchlib.network2;

/**
 * Hands out request executors.
 */
public interface RequestExecutorFactory {

    <R extends Response> RequestExecutor<R> get();

    /**
     * A new executor of its own.
     */
    <R extends Response> RequestExecutor<R> create();
}
