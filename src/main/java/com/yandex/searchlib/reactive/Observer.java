package com.yandex.searchlib.reactive;

/**
 * Gets an Observable's result, or its failure, on the observable's observe executor.
 */
public interface Observer<T> {

    void onResult(T result);

    void onError(Throwable error);
}
