/*
 * Keeps DeleteForeverRepository.load resumable, with repository kept across the pause.
 * invokeSuspend records the value, sets label's sign bit (for example, 2 becomes -2147483646) and
 * calls load with null and this.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryLoadContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public DeleteForeverRepository repository;

    public final DeleteForeverRepository owner;

    public RepositoryLoadContinuation(DeleteForeverRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
