package com.yandex.passport.internal.core.accounts

/** The accounts provider under the shrunk name the deeplink action reads it by. */
typealias c_2 = AccountsDataProvider
