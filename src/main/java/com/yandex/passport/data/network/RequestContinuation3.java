/*
 * Suspension state for RequestUseCase.execute. It keeps a label, the last resumed value and a
 * NetworkPayload slot, and on resume re-enters execute with itself.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation3 extends ContinuationImpl {
    public NetworkPayload networkRequest;
    public Object lastResult;
    public int label;
    public final RequestUseCase owner;

    public RequestContinuation3(RequestUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit marks this re-entry as a resumption of the same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
