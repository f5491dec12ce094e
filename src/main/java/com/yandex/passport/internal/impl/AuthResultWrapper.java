package com.yandex.passport.internal.impl;

/**
 * Holds one ParseClidsReference. GlobalRouterContract casts it to AuthInteractor.
 */
public final class AuthResultWrapper {
    public final ParseClidsReference result;

    public AuthResultWrapper(ParseClidsReference result) {
        this.result = result;
    }
}
