package com.yandex.passport.internal.sloth.performers;

public final class ProcessContinuation extends K9.c_2 {
    public Object result;
    public RoutePerformer step;
    public int label;
    public final RoutePerformer owner;

    public ProcessContinuation(RoutePerformer owner, K9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result of route, including a suspension marker, goes back to the caller unwrapped.
        return owner.route(null, this);
    }
}
