package com.yandex.passport.legacy.lx;

/**
 * Receives what a task delivers: its value, or the error it failed with.
 */
public interface ResultCallback<T> {

    void deliver(T value);
}
