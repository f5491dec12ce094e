/*
 * Continuation for ChallengeArguments.resolveWithText. invokeSuspend keeps the incoming value,
 * sets the sign bit of state to signal a resumption, and calls resolveWithText on owner with three
 * null arguments and itself; arguments, uid and text are not set here.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.internal.entities.Uid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UidAndStringContinuation extends ContinuationImpl {
    public ChallengeArguments arguments;
    public Uid uid;
    public String text;
    public Object result;
    public int state;
    public final ChallengeArguments owner;

    public UidAndStringContinuation(ChallengeArguments challengeArguments, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeArguments;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveWithText(null, null, null, this);
    }
}
