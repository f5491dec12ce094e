/*
 * An MVI middleware over a ChallengeInputUseCase. Its handle wraps the action flow in
 * IndexedEffectFlow with 3 and passes it, the state flow and a UseCaseSuspend built from this
 * middleware to the helper the other middlewares call. DependencyProvider's id 1 builds one.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviMiddleware;
import com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase;
import flow.ActionFlow;
import kotlinx.coroutines.flow.StateFlow;
import suspending.UseCaseSuspend;
import app.ai2.SuspendFlowWrapper;

public final class UseCaseMiddleware implements MviMiddleware {
    public final ChallengeInputUseCase useCase;

    public UseCaseMiddleware(ChallengeInputUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final SuspendFlowWrapper handle(ActionFlow actionFlow, StateFlow stateFlow) {
        return com.bumptech.glide.d_2.V(new IndexedEffectFlow(actionFlow, 3), stateFlow, new UseCaseSuspend(this, null));
    }
}
