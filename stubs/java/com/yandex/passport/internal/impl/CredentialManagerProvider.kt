// Stand-in: the sign-in SDK's password-manager credential lookup for auto-login, not in the tree; it finds no account and hands out no credentials.
package com.yandex.passport.internal.impl

import android.content.Context
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.internal.properties.AutoLoginProperties

object CredentialManagerProvider {
    fun findAccount(properties: AutoLoginProperties): Any? = null

    fun requestCredentials(context: Context, properties: AutoLoginProperties): Result<Any?> =
        Result.failure(MessagePassportException("no credential manager"))
}

/** Stand-in: the sign-in SDK's auto-login manager provider, not in the tree. */
object AutoLoginManagerProvider
