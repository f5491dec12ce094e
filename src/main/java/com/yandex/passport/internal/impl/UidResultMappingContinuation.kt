/*
 * Maps a public sign-in result to a Result of the internal LoginResult and emits it. The class
 * defers that work until it is invoked as a suspend block with a coroutine scope. LoggedIn copies
 * its uid, login action and additional action response, and the error case passes its throwable
 * through. Every other case becomes a failure.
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
import com.yandex.passport.internal.entities.LoginResult
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * The cast throws for anything but a LoginResult, before emit, so the collector gets nothing in
 * that case.
 */
internal suspend fun c0_2<Any?>.emitUidResult(result: Any?) {
    emit(
        when (val apiResult = result as AuthApiResult) {
            AuthFailed -> Result.failure(LoginFailedException(4))
            is AutoLoginProperties2 -> Result.success(
                LoginResult(
                    apiResult.uid,
                    apiResult.loginAction,
                    apiResult.additionalActionResponse,
                )
            )
            is AuthError -> Result.failure(apiResult.throwable)
            AuthForbidden -> Result.failure(ActionForbiddenException())
            is AuthOpenUrl -> Result.failure(
                LoginFailedException("OpenUrl")
            )
        }
    )
}

/** The block that emits the mapped uid result to [collector]. */
internal class UidResultMappingContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope is ignored; emit suspends the calling coroutine until the collector has taken
        // the value.
        collector.emitUidResult(value)
    }
}
