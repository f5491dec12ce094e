/*
 * Keeps DomikResultHandler.handleDomikResult paused and resumable, holding the DomikResult being
 * processed and the step index. invokeSuspend saves the resume value in input, sets the sign bit
 * of label and calls handleDomikResult again with a null argument and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.domik.DomikResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomikResultContinuation extends ContinuationImpl {
    public DomikResult domikResult;
    public final DomikResultHandler source;
    public int label;
    public Object input;

    public DomikResultContinuation(DomikResultHandler domikResultHandler, ContinuationImpl continuation) {
        super(continuation);
        this.source = domikResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.handleDomikResult(null, this);
    }
}
