package com.yandex.passport.data.exceptions;

/**
 * The backend refused the call for the account's type (its description "forbidden account type"):
 * this kind of account may not do it. (Shrunk name the merged result mappers throw it by.)
 */
public final class f_2 extends PassportApiException {
    public f_2(String message) {
        super(message);
    }
}
