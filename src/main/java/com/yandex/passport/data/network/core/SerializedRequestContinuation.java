/*
 * Holds the suspension state of SerializedApiRequest.processSerialized. Resuming stores the value
 * in L$0, sets the sign bit of stateBits, and calls processSerialized again with the owner, null
 * and this frame.
 */
package com.yandex.passport.data.network.core;

public final class SerializedRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int stateBits;
    public final SerializedApiRequest owner;

    public SerializedRequestContinuation(SerializedApiRequest owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        stateBits |= Integer.MIN_VALUE;
        return SerializedApiRequest.processSerialized(owner, null, this);
    }
}
