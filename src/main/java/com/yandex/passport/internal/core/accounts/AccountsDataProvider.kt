package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.account.AccountsSnapshot
import com.yandex.passport.internal.helper.AccountHelper

/**
 * Hands out a fresh snapshot of the stored accounts on each call. Most callers say getAccounts;
 * getSnapshot, accounts, getSyncAccount and retrieve are the same call under the names the
 * remaining callers use.
 */
class AccountsDataProvider(
    private val accountsProvider: AccountsProvider2,
    private val accountHelper: AccountHelper,
) {
    fun getAccounts(): AccountsSnapshot = AccountsSnapshot(accountsProvider.readAccounts())

    fun getSnapshot(): AccountsSnapshot = getAccounts()

    fun accounts(): AccountsSnapshot = getAccounts()

    fun getSyncAccount(): AccountsSnapshot = getAccounts()

    fun retrieve(): AccountsSnapshot = getAccounts()

    /** The same snapshot as the sign-in SDK's SsoAccount, under the name the select-account actor calls. */
    fun getSsoAccount(): com.yandex.passport.internal.SsoAccount = com.yandex.passport.internal.SsoAccount(getAccounts())
}
