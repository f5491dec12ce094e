/*
 * Holds the paused state of DeleteForeverPresenter.collectResults, including its FlowCollector, so
 * collection can go on after a suspension.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectResultsContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public FlowCollector collector;

    public final DeleteForeverPresenter owner;

    public CollectResultsContinuation(DeleteForeverPresenter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns label 1 into -2147483647, so collectResults sees a resumed
        // call while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectResults(null, this);
    }
}
