package com.yandex.suggest;

/**
 * Takes the failures of inflating a suggest row (the rich view's presenter reports them).
 */
public interface InflateExceptionLogger {
}
