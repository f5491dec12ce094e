/*
 * Signals that no account matched a lookup, naming either the uid or a key/value pair in the
 * message.
 */
package com.yandex.passport.api.exception;

import com.yandex.passport.internal.entities.Uid;

public final class AccountNotFoundException extends PassportException {
    public AccountNotFoundException(Uid uid) {
        super("There is no account with uid " + uid);
    }

    public AccountNotFoundException(String key, String value) {
        super("There is no account with " + key + " = " + value);
    }
}
