/*
 * An IOException that keeps an integer error code and uses Converters.toLimitName of that code as
 * its message.
 */
package com.yandex.passport.internal.link_auth;

import app.input3.Converters;

import java.io.IOException;

public final class LinkAuthException extends IOException {
    public final int errorCode;

    public LinkAuthException(int errorCode) {
        super(Converters.toLimitName(errorCode));
        this.errorCode = errorCode;
    }
}
