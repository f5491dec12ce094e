/*
 * Holds the inputs for getting a client token: the account, optional credentials that override the
 * configured ones, and a flag that skips the stored token.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.credentials.ClientCredentials

data class ClientTokenParams(
    val masterAccount: MasterAccount,
    val clientCredentials: ClientCredentials? = null,
    val forceNew: Boolean = false,
) {
    override fun toString(): String =
        "Params(masterAccount=$masterAccount, clientCredentials=$clientCredentials, forceNew=$forceNew)"
}
