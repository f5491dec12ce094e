/*
 * Non-final exception keeping a code string beside its message, both stored exactly as passed.
 */
package com.yandex.passport.data.exceptions;

import com.yandex.passport.common.exception.BasePassportException;

public class BaseCodedException extends BasePassportException {
    public final String code;

    public BaseCodedException(String message, String code) {
        super(message);
        this.code = code;
    }
}
