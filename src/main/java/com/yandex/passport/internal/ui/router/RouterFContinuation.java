/*
 * A coroutine frame for ElementType.awaitRoute that can hold a saved owner alongside the resumed
 * result and the label. invokeSuspend stores the resumed value in result and calls awaitRoute on
 * the owner again, passing null and this frame.
 */
package com.yandex.passport.internal.ui.router;

import suspending.CoroutineFrame;

public final class RouterFContinuation extends CoroutineFrame {

    public ElementType savedOwner;
    public Object result;
    public int label;
    public final ElementType owner;

    public RouterFContinuation(ElementType owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRoute(null, this);
    }
}
