package com.yandex.passport.internal.account

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.entities.Uid

/**
 * The accounts stored on the device at one moment, in storage order. Lookups by uid match
 * environment and value; lookups by value alone take the first account with that value.
 */
class AccountsSnapshot(@JvmField val accounts: List<ModernAccount>) {

    fun list(): List<ModernAccount> = accounts

    fun findAccount(uid: Uid): ModernAccount? = accounts.firstOrNull { it.uid == uid }

    /** The same lookup as findAccount, under the name some callers use. */
    fun findAccountByUid(uid: Uid): ModernAccount? = findAccount(uid)

    /** The same lookup as findAccount, under the name some callers use. */
    fun findByUid(uid: Uid): ModernAccount? = findAccount(uid)

    /** The accounts (master accounts, storage order) in a list of the caller's own, for callers that pick one of them. */
    fun getMasterAccounts(): ArrayList<MasterAccount> = ArrayList(accounts)

    fun findAccountByUidValue(uidValue: Long): ModernAccount? = accounts.firstOrNull { it.uid.value == uidValue }
}
