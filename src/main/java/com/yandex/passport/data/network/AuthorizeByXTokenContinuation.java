/*
 * Resumption frame for the suspending CommonDefaults.perform call. When resumed, it stores the
 * incoming value in result, sets the sign bit of stateBits and calls owner.perform again, passing
 * null and itself as the continuation.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkSession;

public final class AuthorizeByXTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public NetworkSession networkRequest;

    public int stateBits;

    public final CommonDefaults owner;

    public AuthorizeByXTokenContinuation(CommonDefaults commonDefaults, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = commonDefaults;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
