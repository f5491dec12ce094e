package com.yandex.suggest.helpers;

/**
 * Hands out a value each time it is asked, made or looked up at that moment.
 */
public interface Provider<T> {

    T get();
}
