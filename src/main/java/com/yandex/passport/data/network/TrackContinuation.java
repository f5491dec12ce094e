/*
 * Holds a suspended TrackRepository.fetch call. When resumed, it saves the result, sets the resume
 * flag in stateBits, and re-invokes fetch on the owning repository with itself.
 */
package com.yandex.passport.data.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackContinuation extends ContinuationImpl {
    /**
     * Keeps a repository reference alive across suspension, separate from the owner that fetch is
     * called on.
     */
    public TrackRepository trackRepository;
    public Object pendingValue;
    public final TrackRepository owner;
    public int stateBits;

    public TrackContinuation(TrackRepository trackRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Mark the call as resumed after a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
