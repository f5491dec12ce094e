package com.yandex.passport.legacy.lx;

/**
 * A function whose work may fail with a checked exception (building an intent, reading a file ...).
 */
public interface ThrowingFunction<T, R> {

    R apply(T value) throws Exception;
}
