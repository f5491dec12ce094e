package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.FlowAdapter;
import com.yandex.passport.common.mvi.FlowFactory;
import ja.V_2;
import kotlinx.coroutines.flow.Flow;

public final class SimpleMiddlewareFactory implements FlowFactory {

    @Override
    public Flow createFlow(V_2 effects) {
        // Branch 0 means upstream items reach the collector with index 7.
        IndexedEffectFlow flow = new IndexedEffectFlow(effects, 0);
        return new FlowAdapter(7, flow, this);
    }
}
