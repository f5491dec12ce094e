/*
 * An MVI middleware holding an Upgrader and an UpgradeReporter. Its handle passes the action flow
 * (wrapped in IndexedEffectFlow with 5), the state flow and a CornerTreatment given this
 * middleware, null and 0 to the same helper AccountCheckMiddleware calls.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviMiddleware;
import com.yandex.passport.internal.report.reporters.UpgradeReporter;
import com.yandex.passport.internal.upgrader.Upgrader;
import flow.ActionFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ai2.SuspendFlowWrapper;

public final class UpgradeMiddleware implements MviMiddleware {
    public final Upgrader upgrader;
    public final UpgradeReporter reporter;

    public UpgradeMiddleware(Upgrader upgrader, UpgradeReporter reporter) {
        this.upgrader = upgrader;
        this.reporter = reporter;
    }

    @Override
    public final SuspendFlowWrapper handle(ActionFlow actionFlow, StateFlow stateFlow) {
        return com.bumptech.glide.d_2.V(new IndexedEffectFlow(actionFlow, 5), stateFlow, new CornerTreatment(this, null, 0));
    }
}
