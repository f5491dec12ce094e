/*
 * Builds this middleware's output flow from the shared effect flow. The flow is wrapped in an
 * IndexedEffectFlow on branch 16, whose collector index is 23, and that wrapper is handed to a
 * FlowAdapter with tag 15 and this instance, through which flags and reporter can be reached.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.SharedFlow;
import app.bouncer.FlowAdapter;
import com.yandex.passport.common.mvi.FlowFactory;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.FlagsReporter;
import kotlinx.coroutines.flow.Flow;

public final class FlagsReportingMiddleware implements FlowFactory {
    public final FlagRepository flags;
    public final FlagsReporter reporter;

    public FlagsReportingMiddleware(PassportProperties properties, FlagRepository flags, FlagsReporter reporter) {
        this.flags = flags;
        this.reporter = reporter;
    }

    @Override
    public Flow createFlow(SharedFlow effects) {
        IndexedEffectFlow flow = new IndexedEffectFlow(effects, 16);
        return new FlowAdapter(15, flow, this);
    }
}
