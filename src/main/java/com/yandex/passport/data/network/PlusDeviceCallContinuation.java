/*
 * Continuation frame for a suspended PlusDeviceApi.createRequest call, holding the payload, the
 * latest resumed result and the state label between suspensions.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;

public final class PlusDeviceCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NetworkPayload client;
    public final PlusDeviceApi owner;
    public Object result;
    public int label;

    public PlusDeviceCallContinuation(PlusDeviceApi apiClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        // Stores the resumed value on the frame, where createRequest can read it when it is
        // re-entered below.
        this.result = continuation;
        // sign bit marks the call as resumed
        label |= 0x80000000;
        // Re-enters createRequest with null as its first argument and this frame as the
        // continuation.
        return this.owner.createRequest(null, this);
    }
}
