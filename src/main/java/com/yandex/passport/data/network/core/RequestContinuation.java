/*
 * Holds the suspension state of ApiRequest.performRequest, keeping a parent ApiRequest and a saved
 * value across suspensions. Resuming puts the value in L$0, sets the sign bit of stateBits and
 * re-enters performRequest with null.
 */
package com.yandex.passport.data.network.core;

public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public ApiRequest parent;
    public Object saved;
    public int stateBits;
    public final ApiRequest owner;

    public RequestContinuation(ApiRequest owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        stateBits |= Integer.MIN_VALUE;
        return ApiRequest.performRequest(owner, null, this);
    }
}
