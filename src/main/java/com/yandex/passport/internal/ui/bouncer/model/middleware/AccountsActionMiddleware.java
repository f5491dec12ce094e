/*
 * Builds the processing pipeline for the account action stream. The shared action flow is wrapped
 * in an IndexedEffectFlow on branch 12, which collects through an IndexedCollector with index 19,
 * and is passed to d_2.V together with the state flow and an ActorSuspendLambda.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import app.ai2.SuspendFlowWrapper;
import com.bumptech.glide.d_2;
import com.yandex.passport.common.mvi.Middleware;
import com.yandex.passport.internal.account.CurrentAccountManager;

public final class AccountsActionMiddleware implements Middleware {
    public final CurrentAccountManager accounts;

    public AccountsActionMiddleware(CurrentAccountManager accounts) {
        this.accounts = accounts;
    }

    @Override
    public SuspendFlowWrapper process(final SharedFlow actions, StateFlow action) {
        // The lambda gets this instance with tag 1, so it can reach the accounts field.
        return d_2.V(
            new IndexedEffectFlow(actions, 12),
            action,
            new ActorSuspendLambda(this, null, 1)
        );
    }
}
