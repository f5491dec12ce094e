/*
 * Keeps the state of a suspended TrackRequestRepository.fetch call. The payload stays in
 * requestModel and the resumed value goes to pendingValue before fetch runs again with this
 * continuation.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackRequestContinuation extends ContinuationImpl {
    public NetworkPayload requestModel;
    public Object pendingValue;
    public final TrackRequestRepository owner;
    public int stateBits;

    public TrackRequestContinuation(TrackRequestRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Mark the call as resumed after a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        // null replaces the payload argument, since fetch can take it from requestModel after
        // resuming.
        return this.owner.fetch(null, this);
    }
}
