/*
 * Holds one AuthInteractor, which GlobalRouterContract reads to bracket intent creation.
 */
package com.yandex.passport.internal.impl;

public final class AuthResultWrapper {
    public final AuthInteractor result;

    public AuthResultWrapper(AuthInteractor result) {
        this.result = result;
    }
}
