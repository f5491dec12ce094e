/*
 * Maps a public sign-in result to a Result holding the signed-in account and emits it. The class
 * keeps the collector and the raw value until the block is invoked with a coroutine scope. Unlike
 * the uid mapping, a LoggedIn result yields only its account, not a LoginResult.
 */
package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginResult as AuthApiResult
import com.yandex.passport.api.FailedWithException as AuthError
import com.yandex.passport.api.Cancelled as AuthFailed
import com.yandex.passport.api.Forbidden as AuthForbidden
import com.yandex.passport.api.OpenUrl as AuthOpenUrl
import com.yandex.passport.api.LoggedIn as AutoLoginProperties2
import com.yandex.passport.api.exception.ActionForbiddenException
import com.yandex.passport.api.exception.LoginFailedException
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * A value that is not a LoginResult makes the cast throw before emit, so no item reaches the
 * collector.
 */
internal suspend fun c0_2<Any?>.emitPassportResult(result: Any?) {
    emit(
        when (val apiResult = result as AuthApiResult) {
            AuthFailed -> Result.failure(LoginFailedException(4))
            // a success without a value is reported as forbidden
            is AutoLoginProperties2 -> apiResult.account?.let { Result.success(it) }
                ?: Result.failure(ActionForbiddenException())
            is AuthError -> Result.failure(apiResult.throwable)
            // Collectors see the same exception type here as for a LoggedIn result with no
            // account, so the two cannot be told apart by type.
            AuthForbidden -> Result.failure(ActionForbiddenException())
            is AuthOpenUrl -> Result.failure(
                LoginFailedException("OpenUrl")
            )
        }
    )
}

/** The block that emits the mapped account result to [collector]. */
internal class PassportResultMappingContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.emitPassportResult(value)
    }
}
