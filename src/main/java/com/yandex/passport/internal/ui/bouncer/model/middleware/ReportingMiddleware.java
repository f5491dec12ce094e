/*
 * Turns the shared effect flow into this middleware's output flow. The flow is wrapped in an
 * IndexedEffectFlow on branch 14, which collects through an IndexedCollector with index 21, and
 * then given to a FlowAdapter with tag 13 and this instance.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.SharedFlow;
import app.bouncer.FlowAdapter;
import com.yandex.passport.common.mvi.FlowFactory;
import com.yandex.passport.internal.report.reporters.Reporter;
import kotlinx.coroutines.flow.Flow;

public final class ReportingMiddleware implements FlowFactory {
    public final Reporter reporter;

    public ReportingMiddleware(Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public Flow createFlow(SharedFlow effects) {
        IndexedEffectFlow flow = new IndexedEffectFlow(effects, 14);
        return new FlowAdapter(13, flow, this);
    }
}
