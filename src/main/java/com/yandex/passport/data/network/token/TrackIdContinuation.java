/*
 * Holds the suspension state of TrackIdRequestSource.requestTrackId, keeping a NetworkPayload
 * between suspensions. Resuming stores the value in L$0, sets the sign bit of stateBits, and
 * re-enters requestTrackId with null and itself.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

public final class TrackIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final TrackIdRequestSource owner;

    public TrackIdContinuation(TrackIdRequestSource trackIdRequestSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackIdRequestSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestTrackId(null, this);
    }
}
