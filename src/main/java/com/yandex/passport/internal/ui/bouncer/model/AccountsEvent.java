package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.Collections;
import java.util.List;

/**
 * Shows the accounts to choose from: the login properties, the uids of the accounts to list (empty
 * for all), the selected and the bind-phone account, whether the list came from built parameters,
 * whether it is a relogin, and whether only the one account may be chosen.
 */
public final class AccountsEvent implements BouncerAction {
    public final LoginProperties loginProperties;
    public final List<Uid> uids;
    public final MasterAccount selectedAccount;
    public final MasterAccount bindPhoneAccount;
    public final boolean fromParameters;
    public final boolean isRelogin;
    public final boolean singleAccount;

    public AccountsEvent(LoginProperties loginProperties, List<Uid> uids, MasterAccount selectedAccount, MasterAccount bindPhoneAccount, boolean fromParameters, boolean isRelogin, boolean singleAccount) {
        this.loginProperties = loginProperties;
        this.uids = uids != null ? uids : Collections.<Uid>emptyList();
        this.selectedAccount = selectedAccount;
        this.bindPhoneAccount = bindPhoneAccount;
        this.fromParameters = fromParameters;
        this.isRelogin = isRelogin;
        this.singleAccount = singleAccount;
    }

    /**
     * The defaults form: each set bit of defaults (bit 1 for uids up to bit 6 for singleAccount)
     * leaves that value at its default (all uids, no account, false).
     */
    public AccountsEvent(LoginProperties loginProperties, List<Uid> uids, MasterAccount selectedAccount, MasterAccount bindPhoneAccount, boolean fromParameters, int defaults) {
        this(loginProperties,
                (defaults & 2) != 0 ? null : uids,
                (defaults & 4) != 0 ? null : selectedAccount,
                (defaults & 8) != 0 ? null : bindPhoneAccount,
                (defaults & 16) == 0 && fromParameters,
                false,
                false);
    }

    @Override
    public String toString() {
        return "AccountsEvent(loginProperties=" + loginProperties + ", uids=" + uids + ", selectedAccount=" + selectedAccount
                + ", bindPhoneAccount=" + bindPhoneAccount + ", fromParameters=" + fromParameters + ", isRelogin=" + isRelogin
                + ", singleAccount=" + singleAccount + ")";
    }
}
