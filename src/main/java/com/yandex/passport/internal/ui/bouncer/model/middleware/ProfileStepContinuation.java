/*
 * Holds the FlowCollector and the step index across a pause in FlowEmitter.emit. When resumed,
 * invokeSuspend puts the resume value in result, sets the sign bit of label and re-enters emit
 * with a null value and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStepContinuation extends ContinuationImpl {
    public FlowCollector flow;
    public final FlowEmitter source;
    public int label;
    public Object result;

    public ProfileStepContinuation(FlowEmitter flowEmitter, Continuation continuation) {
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
