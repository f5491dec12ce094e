package com.yandex.passport.internal.entities

import com.yandex.passport.api.PassportAccount

/**
 * The outcome of an auto-login (AutoLoginManager.performAutoLogin): the account it found and
 * whether it is authorized (an authorized account goes through the account chooser first; any
 * other is handed on at once).
 */
class AuthenticationResult(
    private val account: PassportAccount,
    private val authorized: Boolean,
) {
    fun account(): PassportAccount = account

    fun isAuthorized(): Boolean = authorized
}
