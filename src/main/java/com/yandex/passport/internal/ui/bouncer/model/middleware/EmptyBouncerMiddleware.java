/*
 * A middleware with no state of its own. process passes the action flow, wrapped by
 * IndexedEffectFlow with argument 11, the state flow and a FlagsSuspendLambda bound to this
 * instance to d_2.V.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.ai2.SuspendFlowWrapper;
import app.collect.ActionFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.bumptech.glide.d_2;
import com.yandex.passport.common.mvi.Middleware;
import effects.FlagsSuspendLambda;

public final class EmptyBouncerMiddleware implements Middleware {
    @Override // com.yandex.passport.common.mvi.Middleware
    public final SuspendFlowWrapper process(ActionFlow actionFlow, StateFlow stateFlow) {
        return d_2.V(new IndexedEffectFlow(actionFlow, 11), stateFlow, new FlagsSuspendLambda(this, null));
    }
}
