package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkSession;

public final class AuthorizeByXTokenContinuation extends K9.c_2 {
    public Object result;

    public NetworkSession networkRequest;

    public int stateBits;

    public final CommonDefaults owner;

    public AuthorizeByXTokenContinuation(CommonDefaults commonDefaults, K9.c_2 continuation) {
        super(continuation);
        this.owner = commonDefaults;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits before re-entering perform with this same object, which
        // holds the resumed value.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
