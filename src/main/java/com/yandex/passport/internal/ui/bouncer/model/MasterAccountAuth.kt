package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid

/**
 * Message about successful authentication to specific [masterAccount]
 * and ways to accomplish Bouncer task ([loginAction]).
 */
internal data class MasterAccountAuth(
    val masterAccount: MasterAccount,
    val loginAction: Int,
) : UidBasedAction {
    /**
     * Read from masterAccount; equals and hashCode ignore it.
     */
    override fun getUid(): Uid = masterAccount.getUid()

    override fun getResultCode(): Int = loginAction

    override fun toString(): String = "Account(masterAccount=$masterAccount, loginAction=$loginAction)"
}
