/*
 * Suspended state for owner.invoke, re-entered with this continuation once result and label are
 * set.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function2 owner;

    public CheckContinuation(Function2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 2, say, becomes 0x80000002 after the OR below; only the sign bit changes.
        this.result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
