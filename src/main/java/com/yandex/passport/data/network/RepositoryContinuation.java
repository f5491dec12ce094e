/*
 * Keeps the state of a suspended DeviceAuthorizationSubmitRequest.execute call. On resumption it
 * stores the result in pendingValue, sets the top bit of stateBits, and re-enters execute with
 * itself as the continuation.
 */
package com.yandex.passport.data.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    /**
     * Holds a request reference across the suspension, apart from the final owner that execute is
     * called on.
     */
    public DeviceAuthorizationSubmitRequest repository;
    public Object pendingValue;
    public final DeviceAuthorizationSubmitRequest owner;
    public int stateBits;

    public RepositoryContinuation(DeviceAuthorizationSubmitRequest repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Mark the call as resumed after a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
