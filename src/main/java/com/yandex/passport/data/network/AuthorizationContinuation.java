/*
 * Holds the suspended state of AuthorizationService.invoke: label records the resume point, result
 * takes the value delivered when the awaited call finishes, response survives the suspension, and
 * invokeSuspend re-enters invoke with this object.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorizationContinuation extends ContinuationImpl {
    public int label;
    public NetworkPayload response;
    public Object result;
    public final AuthorizationService service;

    public AuthorizationContinuation(AuthorizationService authorizationService, ContinuationImpl continuation) {
        super(continuation);
        this.service = authorizationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as being resumed, the usual Kotlin coroutine convention,
        // so invoke continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.service.invoke(null, this);
    }
}
