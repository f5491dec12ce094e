@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.yandex.passport.internal.sloth.credentialmanager

/**
 * CredentialManagerApi.requestAutoLogin (a Java suspend form: Continuation last, Object result) under
 * the parameter names and Result type the Kotlin callers use. The outcome comes either at once as the raw value/Result.Failure or,
 * after a suspension, as a boxed Result: both become one Result.
 */
internal suspend fun CredentialManagerApi.requestAutoLogin(validatePassword: Boolean, mode: LoginMode): Result<CredentialPair> {
    val raw = requestAutoLogin(validatePassword, mode)
    return raw as? Result<CredentialPair> ?: Result(raw)
}

/** The saved login, under the name the credential-manager screen reads it by. */
internal val CredentialPair.username: String get() = login

/** Whether the credential was picked in the system dialog: the flag the result carries (urlBasedLogin), sent back as is_from_dialog_key. */
internal val CredentialResult.isFromDialog: Boolean get() = urlBasedLogin
