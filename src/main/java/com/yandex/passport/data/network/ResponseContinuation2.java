/*
 * Suspension state for ResponseUseCase.execute. It keeps a label, the last resumed value and a
 * NetworkPayload slot.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation2 extends ContinuationImpl {
    public NetworkPayload networkRequest;
    public Object lastResult;
    public int label;
    public final ResponseUseCase owner;

    public ResponseContinuation2(ResponseUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both entry points share one path: the result is stored, the sign bit of label is set,
        // and ResponseUseCase.execute is re-entered with a null first argument and this
        // continuation.
        return resume(obj);
    }

    public final Object resume(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
