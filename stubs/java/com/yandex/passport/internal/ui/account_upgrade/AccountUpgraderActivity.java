// Stand-in: the sign-in SDK's AccountUpgraderActivity (the account upgrade screen), not in the tree; the members its callers use only: no account is upgraded.
package com.yandex.passport.internal.ui.account_upgrade;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.api.PassportAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class AccountUpgraderActivity extends AppCompatActivity {
    /** The screen's view model, made on first use (there is no upgrade use case here). */
    public final kotlin.Lazy<AccountUpgraderViewModel> holder = kotlin.LazyKt.lazy(() -> new AccountUpgraderViewModel(null));

    /** Takes a state of the screen's view model: none comes here. */
    public void handle(Object state) {
    }

    /** Takes the upgrade flow's result: there is none to take. */
    public void processResult(Object result) {
    }

    public Object processUpgrade(PassportAccount account, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
