/*
 * Resumption frame for the suspending AuthConfig.perform call. On resumption it saves the value in
 * result, sets the top bit of stateBits and re-enters owner.perform, passing null and this frame.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;

public final class ContinuationWrapper1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public NetworkPayload networkRequest;

    public int stateBits;

    public final AuthConfig owner;

    public ContinuationWrapper1(AuthConfig authConfig, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = authConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
