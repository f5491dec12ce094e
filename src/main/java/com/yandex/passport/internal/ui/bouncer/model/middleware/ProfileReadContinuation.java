/*
 * Lets FlowEmitter.emit pause and resume by keeping the FlowCollector being fed and the step
 * index. invokeSuspend saves the resume value in result, sets the sign bit of label and calls emit
 * again with a null value and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileReadContinuation extends ContinuationImpl {
    public FlowCollector flow;
    public final FlowEmitter source;
    public int label;
    public Object result;

    public ProfileReadContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.source = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
