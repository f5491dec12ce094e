package ru.yandex.speechkit;

/** The speech kit's native library could not be loaded. */
public class LoadException extends Exception {
    public LoadException(Throwable cause) {
        super(cause);
    }
}
