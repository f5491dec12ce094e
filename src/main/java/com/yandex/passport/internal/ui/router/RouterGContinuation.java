/*
 * A coroutine frame for CornerTreatment.resolveProperties that can hold login properties and a
 * saved owner alongside the resumed result and the label. invokeSuspend stores the resumed value
 * in result and calls resolveProperties on the owner again, passing two nulls and this frame.
 */
package com.yandex.passport.internal.ui.router;

import com.yandex.passport.internal.properties.LoginProperties;

import suspending.CoroutineFrame;

public final class RouterGContinuation extends CoroutineFrame {

    public LoginProperties loginProperties;
    public CornerTreatment savedOwner;
    public Object result;
    public int label;
    public final CornerTreatment owner;

    public RouterGContinuation(CornerTreatment owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveProperties(null, null, this);
    }
}
