// Stand-in: the sign-in SDK's client API implementation (shrunk name k_2), not in the tree; answers no account / failure.
package com.yandex.passport.internal.impl

import android.content.Context
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.api.e_2
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.entities.Uid

class k_2(context: Context, reporter: Any?) : e_2 {
    override fun a(uid: Uid): Result<ClientToken> = Result.failure(MessagePassportException("no sign-in service"))

    override fun b(token: String?): Result<Unit> = Result.failure(MessagePassportException("no sign-in service"))

    override fun d(uid: Uid): Result<PersonProfile?> = Result.success(null)

    override fun e(): Result<PassportAccount?> = Result.success(null)
}
