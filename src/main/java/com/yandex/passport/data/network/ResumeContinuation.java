/*
 * Holds the suspended state of ApiService.setExpSettings: label records where to resume, result
 * receives the value delivered on resumption, and invokeSuspend re-enters setExpSettings with this
 * object.
 */
package com.yandex.passport.data.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ApiService savedService;
    public int label;
    public Object result;
    public final ApiService service;

    public ResumeContinuation(ApiService apiService, ContinuationImpl continuation) {
        super(continuation);
        this.service = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed, the Kotlin coroutine convention
        // for continuing from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.setExpSettings(null, this);
    }
}
