/*
 * Holds the suspension state of SessionRequest.sendSession, keeping a SessionState and the resume
 * value between suspensions. On resumption it stores the value in result, sets the sign bit of
 * stateBits, and calls sendSession again with null and itself.
 */
package com.yandex.passport.data.network.core;

public final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public SessionState state;
    public int stateBits;
    public final SessionRequest owner;

    public ExecuteContinuation(SessionRequest owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.sendSession(null, this);
    }
}
