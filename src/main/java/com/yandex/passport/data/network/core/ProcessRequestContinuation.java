/*
 * Holds the suspension state of BaseApiRequest.dispatchRequest. On resumption it stores the resume
 * value in L$0 rather than in result, sets the sign bit of stateBits, and re-enters
 * dispatchRequest with the owner, null and itself.
 */
package com.yandex.passport.data.network.core;

public final class ProcessRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public SessionState state;
    public int stateBits;
    public final BaseApiRequest owner;

    public ProcessRequestContinuation(BaseApiRequest owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        stateBits |= Integer.MIN_VALUE;
        return BaseApiRequest.dispatchRequest(owner, null, this);
    }
}
