/*
 * Resumes the static ChallengeModel.loadChallengeState. The returned value is stored in result,
 * state gets its highest bit set, and the call repeats with owner and this continuation.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadChallengeStateContinuation extends ContinuationImpl {
    public final ChallengeModel owner;
    public ChallengeModel model;
    public Object result;
    public int state;

    public LoadChallengeStateContinuation(ChallengeModel challengeModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ChallengeModel.loadChallengeState(this.owner, this);
    }
}
