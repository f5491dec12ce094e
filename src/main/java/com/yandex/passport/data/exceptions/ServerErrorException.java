/*
 * Final coded exception passing message and code straight to CodedErrorException.
 */
package com.yandex.passport.data.exceptions;

public final class ServerErrorException extends CodedErrorException {
    public ServerErrorException(String message, String code) {
        super(message, code);
    }
}
