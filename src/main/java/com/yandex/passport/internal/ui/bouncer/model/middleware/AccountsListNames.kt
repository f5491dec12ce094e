package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ModernAccount

// The account-list middleware's names for a stored account's members.

/** A child account (the user info says so). */
internal val ModernAccount.isChild: Boolean get() = userInfo.isChild

/** The name the account is stored under (the system account's name). */
internal val ModernAccount.accountName: String get() = name
