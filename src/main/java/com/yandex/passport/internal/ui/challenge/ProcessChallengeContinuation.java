/*
 * Continuation for the static ChallengeFragment.resolveChallenge. On resumption it records the
 * value, sets the sign bit of state, and calls resolveChallenge with owner, null and itself;
 * session and fragment are not assigned here.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessChallengeContinuation extends ContinuationImpl {
    public ChallengeSession session;
    public ChallengeFragment fragment;
    public Object result;
    public int state;
    public final ChallengeFragment owner;

    public ProcessChallengeContinuation(ChallengeFragment challengeFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ChallengeFragment.resolveChallenge(this.owner, null, this);
    }
}
