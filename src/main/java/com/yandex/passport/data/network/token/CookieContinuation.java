package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

/**
 * Resume frame for CookieRequestSource.fetchCookie, keeping its NetworkPayload.
 */
public final class CookieContinuation extends K9.c_2 {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final CookieRequestSource owner;

    public CookieContinuation(CookieRequestSource cookieRequestSource, K9.c_2 continuation) {
        super(continuation);
        this.owner = cookieRequestSource;
    }

    @Override
    public final Object k(Object obj) {
        this.L$0 = obj;
        // The high bit marks a resume of fetchCookie.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchCookie(null, this);
    }
}
