/*
 * Holds the suspension state of ForwardTrackRequestSource.requestForwardTrack, keeping a
 * NetworkPayload between suspensions. On resumption the value goes into L$0, stateBits gets its
 * sign bit set, and requestForwardTrack runs again with null and this frame.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

public final class ForwardTrackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final ForwardTrackRequestSource owner;

    public ForwardTrackContinuation(ForwardTrackRequestSource forwardTrackRequestSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = forwardTrackRequestSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestForwardTrack(null, this);
    }
}
