// Stand-in: the sign-in SDK's auto-login use case (the steps of an auto-login: session, account, credentials, token), not in the tree; every step answers failure (no sign-in service here).
package com.yandex.passport.internal.autologin

import com.yandex.passport.api.exception.MessagePassportException

class AutoLoginSteps {
    @JvmName("startFlow")
    suspend fun startFlow(session: Any?, properties: Any?, flow: Any?, account: Any?): Result<Any?> = unavailable()

    @JvmName("loginWithAccount")
    suspend fun loginWithAccount(context: Any?, account: Any?, properties: Any?): Result<Any?> = unavailable()

    @JvmName("getResult")
    suspend fun getResult(context: Any?, properties: Any?): Result<Any?> = unavailable()

    @JvmName("resolveSession")
    suspend fun resolveSession(session: Any?, properties: Any?, flow: Any?, account: Any?): Result<Any?> = unavailable()

    @JvmName("getAutoLoginResult")
    suspend fun getAutoLoginResult(context: Any?): Result<Any?> = unavailable()

    @JvmName("fetchToken")
    suspend fun fetchToken(account: Any?): Result<Any?> = unavailable()

    @JvmName("loginWithCredentials")
    suspend fun loginWithCredentials(context: Any?, credentials: Any?, properties: Any?): Result<Any?> = unavailable()

    private fun unavailable(): Result<Any?> = Result.failure(MessagePassportException("no sign-in service"))
}
