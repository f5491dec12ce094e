package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

/**
 * Message about successful authentication to specific [accountUid]
 * related to [masterUid] and ways to accomplish Bouncer task ([loginAction]).
 *
 * [masterUid] is uid of master account.
 * [accountUid] is uid of actual auth source.
 */
internal data class MemberAccountAuth(
    val accountUid: Uid,
    val masterUid: Uid,
    val loginAction: Int,
) : UidBasedAction {
    /**
     * Reports the actual auth source, not the master account; masterUid is carried separately.
     */
    override fun getUid(): Uid = accountUid

    /**
     * The result code is exactly loginAction, as in MasterAccountAuth.
     */
    override fun getResultCode(): Int = loginAction

    override fun toString(): String =
        "MemberAccount(accountUid=$accountUid, masterUid=$masterUid, loginAction=$loginAction)"
}
