/*
 * Non-final coded exception that forwards message and code unchanged.
 */
package com.yandex.passport.data.exceptions;

public class CodedErrorException extends BaseCodedException {
    public CodedErrorException(String message, String code) {
        super(message, code);
    }
}
