/*
 * Keeps the state of Environment2.fetchPushTokens while it is suspended: the uid, the array of
 * platforms, the current array index and a counter. This lets the loop over platforms continue
 * after each suspension.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.entities.Uid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPushTokenContinuation extends ContinuationImpl {

    public final Environment2 outer;
    public Object result;
    public int stateFlags;
    public Environment2 service;
    public Uid uid;
    public PushPlatform[] providers;
    public int providerIndex;
    public int retryCount;

    public FetchPushTokenContinuation(Environment2 environment2, ContinuationImpl continuation) {
        super(continuation);
        this.outer = environment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null on resume. Only this continuation carries the saved state.
        return this.outer.fetchPushTokens(null, this);
    }
}
