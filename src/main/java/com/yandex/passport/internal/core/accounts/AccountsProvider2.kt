package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.ModernAccount

/** Reads the accounts kept in the system account manager, in storage order. */
fun interface AccountsProvider2 {
    fun readAccounts(): List<ModernAccount>
}
