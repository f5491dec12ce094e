package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.badges.LocalizedText
import com.yandex.passport.internal.entities.Uid

/**
 * A family member not signed in on the device, listed after the signed-in accounts. Its two uids
 * are the member's and its parent's (the member's own when it has no parent).
 */
data class MemberAccountItem(
    val account: Uid,
    val parentUid: Uid?,
    val displayName: String?,
    val publicName: String?,
    val firstName: String?,
    val lastName: String?,
    val memberType: String?,
    val hasPlus: Boolean,
    val badges: List<LocalizedText>,
) : UidPair() {
    override fun getFirstUid(): Uid = account

    override fun getSecondUid(): Uid = parentUid ?: account
}
