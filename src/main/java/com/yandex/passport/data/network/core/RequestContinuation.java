package com.yandex.passport.data.network.core;

/**
 * Resume frame for ApiRequest.performRequest; the fields keep that method's state while it is
 * suspended.
 */
public final class RequestContinuation extends K9.c_2 {
    public Object L$0;
    public ApiRequest parent;
    public Object saved;
    public int stateBits;
    public final ApiRequest owner;

    public RequestContinuation(ApiRequest owner, K9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.L$0 = result;
        // Sets the sign bit so the re-entered method sees a resume, not a fresh call.
        stateBits |= Integer.MIN_VALUE;
        // Null fills the first argument; the method reads its state back from this object.
        return ApiRequest.performRequest(owner, null, this);
    }
}
