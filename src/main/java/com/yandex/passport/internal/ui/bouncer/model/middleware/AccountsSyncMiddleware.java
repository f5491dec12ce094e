/*
 * Builds the account sync pipeline. The shared action flow goes through an IndexedEffectFlow on
 * branch 13, which collects with IndexedCollector index 20. It is then passed with the state flow
 * and an ActorSuspendLambda tagged 2 to d_2.V, and the wrapper that call produces is returned.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import app.ai2.SuspendFlowWrapper;
import com.bumptech.glide.d_2;
import com.yandex.passport.common.mvi.Middleware;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;

public final class AccountsSyncMiddleware implements Middleware {
    /**
     * Neither dependency is used here; both can be reached from the lambda through the this
     * reference it receives.
     */
    public final AccountsDataProvider accountManager;
    public final AccountsUpdater accountSelector;

    public AccountsSyncMiddleware(AccountsDataProvider accountManager, AccountsUpdater accountSelector) {
        this.accountManager = accountManager;
        this.accountSelector = accountSelector;
    }

    @Override // Middleware
    public SuspendFlowWrapper process(final SharedFlow actions, StateFlow action) {
        return d_2.V(
                new IndexedEffectFlow(actions, 13),
                action,
                new ActorSuspendLambda(this, null, 2)
        );
    }
}
