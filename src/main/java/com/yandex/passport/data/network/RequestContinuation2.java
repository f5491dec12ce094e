/*
 * Carries a suspended RequestRepository.fetch call across suspension points. It keeps the
 * NetworkSession in requestModel and the resumed value in pendingValue, then hands control back to
 * fetch.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation2 extends ContinuationImpl {
    public NetworkSession requestModel;
    public Object pendingValue;
    public final RequestRepository owner;
    public int stateBits;

    public RequestContinuation2(RequestRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Mark the call as resumed after a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        // The first argument is null because the session fetch needs is already in requestModel.
        return this.owner.fetch(null, this);
    }
}
