/*
 * Continuation for ChallengeModel.handleChallengeAction on owner. Resuming records the value,
 * marks state with its sign bit, and re-enters the method with a null first argument and itself;
 * model, ownerModel and spec are left untouched here.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleChallengeActionContinuation extends ContinuationImpl {
    public final ChallengeModel owner;
    public ChallengeModel model;
    public ChallengeModel ownerModel;
    public ChallengeSpec spec;
    public Object result;
    public int state;

    public HandleChallengeActionContinuation(ChallengeModel challengeModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleChallengeAction(null, this);
    }
}
