/*
 * Continuation for ChallengeArguments.resolveUid. When resumed it stores the value, flags state
 * with the sign bit, and calls resolveUid on owner with a null first argument and itself;
 * arguments and uid are not written here.
 */
package com.yandex.passport.internal.ui.challenge;

import com.yandex.passport.internal.entities.Uid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUidContinuation extends ContinuationImpl {
    public ChallengeArguments arguments;
    public Uid uid;
    public Object result;
    public int state;
    public final ChallengeArguments owner;

    public GetUidContinuation(ChallengeArguments challengeArguments, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeArguments;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveUid(null, this);
    }
}
