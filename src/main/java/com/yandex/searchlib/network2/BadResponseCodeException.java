package com.yandex.searchlib.network2;

/**
 * The server answered with a status other than 200.
 */
public class BadResponseCodeException extends Exception {

    public final int code;

    public BadResponseCodeException(final int code) {
        super("Bad response code: " + code);
        this.code = code;
    }
}
