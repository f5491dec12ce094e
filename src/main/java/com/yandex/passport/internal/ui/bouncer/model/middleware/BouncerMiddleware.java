/*
 * Plugs the relogin actor into the bouncer middleware chain. process wraps the action flow in
 * IndexedEffectFlow with argument 10 and passes it, the state flow and a kind-0 ActorSuspendLambda
 * to d_2.V. That actor later reads the accounts snapshot and the flag values held in the fields
 * here.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.collect.ActionFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ai2.SuspendFlowWrapper;
import com.bumptech.glide.d_2;
import com.yandex.passport.common.mvi.Middleware;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;

public final class BouncerMiddleware implements Middleware {
    public final AccountsDataProvider accountsRepository;
    public final FlagRepository flags;

    public BouncerMiddleware(PassportProperties passportProperties, AccountsDataProvider accountsDataProvider, FlagRepository flagRepository) {
        this.accountsRepository = accountsDataProvider;
        this.flags = flagRepository;
    }

    @Override // com.yandex.passport.common.mvi.Middleware
    public final SuspendFlowWrapper process(ActionFlow actionFlow, StateFlow stateFlow) {
        // The lambda passed here acts only as a template, since each action it handles runs in a
        // fresh copy made by its invoke.
        return d_2.V(new IndexedEffectFlow(actionFlow, 10), stateFlow, new ActorSuspendLambda(this, null, 0));
    }
}
