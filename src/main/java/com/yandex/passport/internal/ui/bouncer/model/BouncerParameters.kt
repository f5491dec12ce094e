package com.yandex.passport.internal.ui.bouncer.model

import android.accounts.Account
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties

/**
 * Account change is allowed unless false is passed; selectedAccount and bindPhoneAccount may be
 * null.
 */
data class BouncerParameters(
    val loginProperties: LoginProperties,
    val accounts: List<UidPair>,
    val childInfoAccount: Map<String, List<Account>>,
    val selectedAccount: MasterAccount?,
    val bindPhoneAccount: MasterAccount?,
    val isRelogin: Boolean,
    val isAccountChangeAllowed: Boolean = true,
) {
    /**
     * The account-list middleware's form: its names for the same fields (the relogin flag is
     * whether the selected or hinted account was asked for).
     */
    constructor(
        loginProperties: LoginProperties,
        accountList: List<UidPair>,
        childrenList: Map<String, List<Account>>,
        selectedMasterAccount: MasterAccount?,
        bindPhoneSelectedAccount: MasterAccount?,
        isSelectedAccountFound: Boolean,
    ) : this(loginProperties, accountList, childrenList, selectedMasterAccount, bindPhoneSelectedAccount, isSelectedAccountFound, true)
}
