/*
 * A stateless flow transformer whose handle wraps the action flow in IndexedEffectFlow with 2 and
 * returns a FlowAdapter built with 9 and itself.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.FlowAdapter;
import com.yandex.passport.common.mvi.MviFlowTransformer;
import flow.ActionFlow;
import kotlinx.coroutines.flow.Flow;

public final class BootstrapMiddleware implements MviFlowTransformer {
    @Override
    public final Flow handle(ActionFlow actionFlow) {
        return new FlowAdapter(9, new IndexedEffectFlow(actionFlow, 2), this);
    }
}
