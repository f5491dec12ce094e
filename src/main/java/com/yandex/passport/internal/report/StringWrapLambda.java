package com.yandex.passport.internal.report;

import kotlin.jvm.functions.Function1;

/**
 * The value formatter ResultParam uses by default: the result's String.valueOf.
 */
public final class StringWrapLambda implements Function1 {
    public static final StringWrapLambda STRINGIFYING = new StringWrapLambda();

    private StringWrapLambda() {
    }

    @Override
    public Object invoke(Object result) {
        return String.valueOf(result);
    }
}
