package com.yandex.passport.common.exception;

/**
 * The credentials a call was made with are no longer accepted (a revoked or unknown token): the
 * callers answer it as "invalid token" (401) and report it against the account.
 * InvalidTokenException, the backend's form of it, is one.
 */
public class CommonException extends BasePassportException {
    public CommonException() {
        super("invalid token");
    }

    public CommonException(String message) {
        super(message);
    }
}
