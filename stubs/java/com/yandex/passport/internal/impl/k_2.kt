// Stand-in: the sign-in SDK's client API implementation (shrunk name k_2), not in the tree. The SDK runs in the app's own
// process, so each call runs the SDK's method performer (the tree's) at once, with the SDK's component, as the SDK's
// provider would; the calls whose performer the tree lacks answer failure.
package com.yandex.passport.internal.impl

import android.content.Context
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.api.e_2
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.data.network.token.TokenResponseHelper
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.GetCurrentAccountMethod
import com.yandex.passport.internal.methods.GetPersonProfileMethod
import com.yandex.passport.internal.methods.performer.GetCurrentAccountPerformer
import com.yandex.passport.internal.methods.performer.GetPersonProfilePerformer

class k_2(context: Context, reporter: Any?) : e_2 {
    override fun a(uid: Uid): Result<ClientToken> = Result.failure(MessagePassportException("no sign-in service"))

    override fun b(token: String?): Result<Unit> = Result.failure(MessagePassportException("no sign-in service"))

    override fun d(uid: Uid): Result<PersonProfile?> = runCatching {
        GetPersonProfilePerformer(PassportDi.getComponent().personProfileHelper, TokenResponseHelper(8))
    }.fold({ outcome(it.perform(GetPersonProfileMethod(uid, false))) }, { Result.failure(it) })

    override fun e(): Result<PassportAccount?> =
        outcome(GetCurrentAccountPerformer(PassportDi.getComponent().currentAccountManager)
            .perform(GetCurrentAccountMethod.GET_CURRENT_ACCOUNT))

    /** A performer's raw outcome (its value, or a Result.Failure) as a Result: a boxed failure reads as a failure. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> outcome(raw: Any?): Result<T> = Result.success(raw) as Result<T>
}
