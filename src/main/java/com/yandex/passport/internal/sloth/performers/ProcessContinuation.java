/*
 * Resumption state for RoutePerformer.route: invokeSuspend stores the value, sets the top bit of
 * label, and returns route's result for this object directly. The step slot is not assigned here.
 */
package com.yandex.passport.internal.sloth.performers;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public RoutePerformer step;
    public int label;
    public final RoutePerformer owner;

    public ProcessContinuation(RoutePerformer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.route(null, this);
    }
}
