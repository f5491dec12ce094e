/*
 * Resumption point for ChallengeModel.processChallenge. invokeSuspend saves the resumed value in
 * result, sets the top bit of state, and calls processChallenge again with owner and this
 * continuation; model is not written here.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeProcessingContinuation extends ContinuationImpl {
    public final ChallengeModel owner;
    public ChallengeModel model;
    public Object result;
    public int state;

    public ChallengeProcessingContinuation(ChallengeModel challengeModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ChallengeModel.processChallenge(this.owner, this);
    }
}
