/*
 * Builds an output flow from the shared effects and has no state of its own. It uses
 * IndexedEffectFlow branch 0, whose collector index is 7, wrapped in a FlowAdapter with tag 7.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.SharedFlow;
import app.bouncer.FlowAdapter;
import com.yandex.passport.common.mvi.FlowFactory;
import kotlinx.coroutines.flow.Flow;

public final class SimpleMiddlewareFactory implements FlowFactory {

    @Override
    public Flow createFlow(SharedFlow effects) {
        IndexedEffectFlow flow = new IndexedEffectFlow(effects, 0);
        return new FlowAdapter(7, flow, this);
    }
}
