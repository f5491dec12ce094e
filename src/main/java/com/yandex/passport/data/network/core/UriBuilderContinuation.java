package com.yandex.passport.data.network.core;

import android.net.Uri;

/**
 * Resume frame for ResponseSource.resolveUri; the partly built Uri.Builder survives suspension
 * here.
 */
public final class UriBuilderContinuation extends K9.c_2 {
    public Object L$0;
    public int stateBits;
    public Uri.Builder builder;
    public final ResponseSource owner;

    public UriBuilderContinuation(ResponseSource owner, K9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.L$0 = result;
        // The high bit marks this call to resolveUri as a resume.
        stateBits |= Integer.MIN_VALUE;
        return owner.resolveUri(null, this);
    }
}
