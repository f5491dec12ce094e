/*
 * Continuation state for a suspending SuspendingHandler.handle call. It keeps the last result and
 * a label; on resumption it re-enters handle with itself, which lets handle continue from the
 * saved label.
 */
package app.spinner;

import handlers.SuspendingHandler;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public SuspendContinuation(SuspendingHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, so handle can read it from this object when it
        // resumes.
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspending call.
        label |= 0x80000000;
        return owner.handle(null, this);
    }
}
