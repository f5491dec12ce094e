/*
 * Holds the suspension state of CookieRequestSource.fetchCookie, keeping a NetworkPayload between
 * suspensions. Resuming stores the value in L$0, sets the sign bit of stateBits, and calls
 * fetchCookie again with null and itself.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

public final class CookieContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final CookieRequestSource owner;

    public CookieContinuation(CookieRequestSource cookieRequestSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookieRequestSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchCookie(null, this);
    }
}
