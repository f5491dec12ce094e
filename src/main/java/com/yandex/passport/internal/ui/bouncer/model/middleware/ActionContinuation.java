package com.yandex.passport.internal.ui.bouncer.model.middleware;

import flow.EffectEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended EffectEmitter.emit call.
 */
public final class ActionContinuation extends ContinuationImpl {
    public final EffectEmitter delegate;
    public Object result;
    public int label;

    public ActionContinuation(EffectEmitter emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumption; emit then takes its step from the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
