package com.yandex.passport.internal.provider.communication;

/**
 * Holds resumption state for AutoLoginContinuation.run. On resume, it re-enters run with null
 * first arguments and itself as the continuation.
 */
public final class AutoLoginRunContinuation extends K9.c_2 {

    public Object result;

    public int label;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AutoLoginContinuation.run(null, null, this);
    }

    public AutoLoginRunContinuation(I9.f_2 continuation) {
        super(continuation);
    }
}
