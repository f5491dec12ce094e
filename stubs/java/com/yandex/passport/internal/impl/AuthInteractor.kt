// Stand-in: the sign-in SDK's AuthInteractor (the AuthApi implementation that runs each call through the sign-in service), not in the tree; each call whose performer the tree holds runs it at once with the SDK's component (the SDK runs in the app's process), every other call answers failure (no sign-in service here).
package com.yandex.passport.internal.impl

import com.yandex.passport.api.AuthApi
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.internal.entities.Uid
import reporting.Reporter
import kotlin.reflect.KClass

class AuthInteractor(val reporter: Reporter) : AuthApi {
    val suspendRequestRunner = RequestRunner()
    val authResultWrapper = lazy { AuthResultWrapper(this) }

    inline fun <T> async(block: () -> T): T = block()

    fun onCallStarted() {}

    fun onCallFailed(th: Throwable) {}

    fun beginCall() = onCallStarted()

    fun endCallWithError(e: Throwable) = onCallFailed(e)

    @JvmName("getUserInfo")
    suspend fun getUserInfo(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("getAccount")
    suspend fun getAccount(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("loadUser")
    suspend fun loadUser(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("refreshToken")
    suspend fun refreshToken(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("removeAccount")
    suspend fun removeAccount(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("syncAccounts")
    suspend fun syncAccounts(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("updateUid")
    suspend fun updateUid(uid: Uid?): Result<Any?> = unavailable()

    @JvmName("logout")
    suspend fun logout(): Result<Any?> = unavailable()

    class RequestRunner {
        suspend fun run(method: Any, vararg expected: KClass<out Throwable>): Result<Any?> = unavailable()

        /** The credential-manager flag of auto-login, as the SDK's flags give it. */
        @Suppress("UNCHECKED_CAST")
        suspend fun run(method: com.yandex.passport.internal.methods.GetFlagCredentialManagerMethod): Result<Boolean> = runCatching {
            com.yandex.passport.internal.methods.performer.GetFlagCredentialManagerForAutoLoginPerformer(
                com.yandex.passport.internal.di.PassportDi.getComponent().flagRepository).perform(method) as Boolean
        }
    }
}

private fun <T> unavailable(): Result<T> = Result.failure(MessagePassportException("no sign-in service"))
