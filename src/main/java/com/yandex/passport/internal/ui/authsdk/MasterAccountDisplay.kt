package com.yandex.passport.internal.ui.authsdk

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.MasterAccount

// How the auth-SDK screen shows an account: its display name and avatar, read from the
// account's user info (an account without one shows its nickname and no avatar).

internal fun MasterAccount.getPrimaryDisplayName(): String =
    (this as? ModernAccount)?.userInfo?.displayName ?: getNickname()

internal fun MasterAccount.isAvatarEmpty(): Boolean =
    (this as? ModernAccount)?.userInfo?.isAvatarEmpty ?: true

internal fun MasterAccount.getAvatarUrl(): String? = getAvatar()
