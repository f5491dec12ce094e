package com.yandex.passport.common.exception;

/** The backend no longer accepts the token; the message is the backend's code for it. */
public final class InvalidTokenException extends CommonException {
    public InvalidTokenException() {
        super("invalid_token");
    }
}
