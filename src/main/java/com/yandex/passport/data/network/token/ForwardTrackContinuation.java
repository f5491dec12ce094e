package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

/**
 * Resume frame for ForwardTrackRequestSource.requestForwardTrack, keeping its NetworkPayload.
 */
public final class ForwardTrackContinuation extends K9.c_2 {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final ForwardTrackRequestSource owner;

    public ForwardTrackContinuation(ForwardTrackRequestSource forwardTrackRequestSource, K9.c_2 continuation) {
        super(continuation);
        this.owner = forwardTrackRequestSource;
    }

    @Override
    public final Object k(Object obj) {
        this.L$0 = obj;
        // The high bit marks a resume of requestForwardTrack.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestForwardTrack(null, this);
    }
}
