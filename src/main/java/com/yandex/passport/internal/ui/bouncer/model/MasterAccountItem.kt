package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.badges.LocalizedText
import com.yandex.passport.internal.entities.Uid

/**
 * A signed-in account in the bouncer's account list, with the badges shown on it. Its two uids are
 * the account's own and its master uid.
 */
data class MasterAccountItem(val account: MasterAccount, val badges: List<LocalizedText>) : UidPair() {
    override fun getFirstUid(): Uid = account.getUid()

    override fun getSecondUid(): Uid = account.getMasterUid()
}
