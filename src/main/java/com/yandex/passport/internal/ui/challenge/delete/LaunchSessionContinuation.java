/*
 * Holds DeleteChallengeRouter.launchSession across suspension, keeping router and the SlothSession
 * as fields. invokeSuspend saves the value, sets label's sign bit and calls launchSession again,
 * passing null and 0L for its regular arguments.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.passport.sloth.SlothSession;

public final class LaunchSessionContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public DeleteChallengeRouter router;

    public SlothSession session;

    public final DeleteChallengeRouter owner;

    public LaunchSessionContinuation(DeleteChallengeRouter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchSession(null, 0L, this);
    }
}
