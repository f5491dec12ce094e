// Stand-in: the sign-in SDK's client API (its public interface, shrunk name e_2), not in the tree; only the members the tree calls.
package com.yandex.passport.api

import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.entities.Uid

interface e_2 {
    /** The client token of the account [uid]. */
    fun a(uid: Uid): Result<ClientToken>

    /** Drops the client token [token]. */
    fun b(token: String?): Result<Unit>

    /** The profile of the account [uid]. */
    fun d(uid: Uid): Result<PersonProfile?>

    /** The current account, null when none is chosen. */
    fun e(): Result<PassportAccount?>
}
