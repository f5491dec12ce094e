/*
 * Holds the suspension state of ResponseSource.resolveUri, keeping a Uri.Builder across
 * suspensions. Resuming stores the value in L$0, sets the sign bit of stateBits, and re-enters
 * resolveUri with null and itself.
 */
package com.yandex.passport.data.network.core;

import android.net.Uri;

public final class UriBuilderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int stateBits;
    public Uri.Builder builder;
    public final ResponseSource owner;

    public UriBuilderContinuation(ResponseSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.resolveUri(null, this);
    }
}
