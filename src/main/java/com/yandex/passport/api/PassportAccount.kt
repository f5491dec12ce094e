package com.yandex.passport.api

import com.yandex.passport.internal.entities.Uid

/**
 * An account of the SDK as the app sees it: its uid, the names and avatar to show, its e-mail,
 * type and whether it has Plus.
 */
interface PassportAccount {
    val uid: Uid
    val primaryDisplayName: String
    val avatarUrl: String?
    val nativeDefaultEmail: String?
    val accountType: AccountType
    val hasPlus: Boolean
    val firstName: String?
}
