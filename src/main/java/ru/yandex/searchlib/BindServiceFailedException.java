package ru.yandex.searchlib;

/**
 * Binding to another application's service was refused.
 */
public class BindServiceFailedException extends Exception {

    public BindServiceFailedException(final String message) {
        super(message);
    }
}
