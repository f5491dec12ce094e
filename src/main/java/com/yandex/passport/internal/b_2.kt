package com.yandex.passport.internal

/** The accounts snapshot under the shrunk name the deeplink action reads it by. */
typealias b_2 = com.yandex.passport.internal.account.AccountsSnapshot
