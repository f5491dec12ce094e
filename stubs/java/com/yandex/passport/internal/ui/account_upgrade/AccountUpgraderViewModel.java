// Stand-in: the sign-in SDK's AccountUpgraderViewModel, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.account_upgrade;

public class AccountUpgraderViewModel extends androidx.lifecycle.ViewModel {
    public AccountUpgraderViewModel(com.yandex.passport.internal.ui.accountupgrade.AccountUpgradeLaunchUseCase a0) {
    }

    /** The screen's state, which the activity collects (UpgradeStateCollector): no state comes here. */
    public final State state = new State();

    public static final class State {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
