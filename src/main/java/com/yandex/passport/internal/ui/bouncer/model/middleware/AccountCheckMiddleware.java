/*
 * An MVI middleware holding a flag repository, network config, account store and account filter.
 * Its handle passes the action flow (wrapped in IndexedEffectFlow with 19), the state flow and a
 * CornerTreatment given this middleware to a helper, so that object can read the four public
 * fields.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviMiddleware;
import com.yandex.passport.internal.account.AccountsStore;
import com.yandex.passport.internal.filter.AccountFilter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.NetworkConfig;
import flow.ActionFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ai2.SuspendFlowWrapper;

public final class AccountCheckMiddleware implements MviMiddleware {
    public final FlagRepository flags;
    public final NetworkConfig network;
    public final AccountsStore account;
    public final AccountFilter filter;

    public AccountCheckMiddleware(FlagRepository flags, NetworkConfig network, AccountsStore account, AccountFilter filter) {
        this.flags = flags;
        this.network = network;
        this.account = account;
        this.filter = filter;
    }

    @Override
    public final SuspendFlowWrapper handle(ActionFlow actionFlow, StateFlow stateFlow) {
        // UpgradeMiddleware makes the same three-argument call, with 5 and 0 in place of 19 and 1.
        return com.bumptech.glide.d_2.V(new IndexedEffectFlow(actionFlow, 19), stateFlow, new CornerTreatment(this, null, 1));
    }
}
