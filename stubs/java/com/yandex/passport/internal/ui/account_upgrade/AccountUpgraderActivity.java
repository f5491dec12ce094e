// Stand-in: the sign-in SDK's AccountUpgraderActivity (the account upgrade screen), not in the tree; the members its callers use only: no account is upgraded.
package com.yandex.passport.internal.ui.account_upgrade;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.api.PassportAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class AccountUpgraderActivity extends AppCompatActivity {
    /** Takes the upgrade flow's result: there is none to take. */
    public void processResult(Object result) {
    }

    public Object processUpgrade(PassportAccount account, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
