/*
 * Holds the suspended state of ResponseService.invoke: label records where to resume, result takes
 * the value delivered when the awaited call completes, and invokeSuspend re-enters invoke with
 * this object.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public int label;
    public NetworkPayload response;
    public Object result;
    public final ResponseService service;

    public ResponseContinuation(ResponseService responseService, ContinuationImpl continuation) {
        super(continuation);
        this.service = responseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed, following the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.invoke(null, this);
    }
}
