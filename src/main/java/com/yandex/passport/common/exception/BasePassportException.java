package com.yandex.passport.common.exception;

/** Base of the SDK's data-layer exceptions: a message and nothing more. */
public class BasePassportException extends Exception {
    public BasePassportException(String message) {
        super(message);
    }
}
