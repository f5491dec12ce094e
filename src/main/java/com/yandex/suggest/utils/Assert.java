package com.yandex.suggest.utils;

import app.runtime.RuntimeComponents;

/**
 * The suggest SDK's assertions: a failed one is logged under "[SSDK:Assert]" and the caller goes on.
 * components is the handler instance that the asserting code reads (and null-checks) before it logs.
 */
public final class Assert {
    public static final RuntimeComponents components = new RuntimeComponents(0);

    private Assert() {
    }
}
