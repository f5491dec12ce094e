/*
 * Holds the progress of a suspended AccountRepository.handle call. input and state keep values
 * that call needs after it resumes. invokeSuspend stores the resumed value and calls handle again
 * with this object, so the call continues from the stored label.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.ChallengeRequired;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AccountRepository.handle, keeping its input and state across suspension.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public final AccountRepository owner;
    public Object result;
    public int label;
    public Object input;
    public ChallengeRequired state;

    public OwnerContinuation(AccountRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Only the sign bit changes, so the resume state in the lower bits is kept; label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AccountRepository.handle(this.owner, null, this);
    }
}
