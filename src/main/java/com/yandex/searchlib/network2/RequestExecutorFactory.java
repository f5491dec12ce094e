package com.yandex.searchlib.network2;

/**
 * Hands out request executors.
 */
public interface RequestExecutorFactory {

    <R extends Response> RequestExecutor<R> get();
}
