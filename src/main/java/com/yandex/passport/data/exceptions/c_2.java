package com.yandex.passport.data.exceptions;

/**
 * The backend refused a grant because the SMS confirmation is not secure enough for it ("SMS not
 * secure enough"): a stronger confirmation is needed. (Shrunk name the merged result mappers throw
 * it by.)
 */
public final class c_2 extends PassportApiException {
    public c_2() {
        super("SMS not secure enough");
    }
}
