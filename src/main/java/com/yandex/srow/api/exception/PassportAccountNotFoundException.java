package com.yandex.srow.api.exception;

import com.yandex.srow.api.PassportUid;

/**
 * There is no account with specified uid or name.
 */
public class PassportAccountNotFoundException extends PassportException {
    /**
     * The uid is joined into the message as text, so a null uid prints as "null".
     */
    public PassportAccountNotFoundException(PassportUid uid) {
        super("There is no account with uid " + uid);
    }

    public PassportAccountNotFoundException(String name) {
        super("There is no account with name '" + name + "'");
    }
}
