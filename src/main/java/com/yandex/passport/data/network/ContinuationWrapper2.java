/*
 * Resumption frame for PayloadRequestHandler.perform. invokeSuspend records the resumed value,
 * flags stateBits with its sign bit and calls owner.perform(null, this), so the handler continues
 * with this same frame and its networkRequest slot.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public NetworkPayload networkRequest;

    public int stateBits;

    public final PayloadRequestHandler owner;

    public ContinuationWrapper2(PayloadRequestHandler payloadRequestHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = payloadRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
