/*
 * Holds the suspension state of ResponseSource.fetch, keeping a parent ResponseSource and the
 * NetworkSession obtained so far across suspensions. On resumption the value goes to L$0, the sign
 * bit of stateBits is set, and fetch runs again with null and this frame.
 */
package com.yandex.passport.data.network.core;

import com.yandex.passport.common.network.NetworkSession;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public ResponseSource parent;
    public NetworkSession result;
    public int stateBits;
    public final ResponseSource owner;

    public ResultContinuation(ResponseSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
