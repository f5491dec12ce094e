package com.yandex.passport.data.exceptions;

import com.yandex.passport.common.exception.BasePassportException;

/** The web session a call relied on has expired; the account's session must be made again. */
public class ExpiredSessionException extends BasePassportException {
    public ExpiredSessionException() {
        super("session expired");
    }

    public ExpiredSessionException(String message) {
        super(message);
    }
}
