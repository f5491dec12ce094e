/*
 * Turns a sign-in outcome into a Kotlin Result and emits it to a flow collector.
 * MapResultCoroutine keeps the collector and raw value and, when invoked, casts both and passes
 * them to mapResult, so only a logged-in outcome reaches the flow as success.
 */
package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginResult as AuthResult
import com.yandex.passport.api.LoggedIn as AutoLoginProperties2
import com.yandex.passport.api.Cancelled as CancelledAuthResult
import com.yandex.passport.api.FailedWithException as ErrorAuthResult
import com.yandex.passport.api.Forbidden as ForbiddenAuthResult
import com.yandex.passport.api.LoginSuccess
import com.yandex.passport.api.OpenUrl as OpenUrlAuthResult
import com.yandex.passport.api.exception.ActionForbiddenException
import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.internal.entities.LoginResult
import com.yandex.passport.internal.entities.UidHelper
import flow.ValueEmitter

internal suspend fun mapResult(collector: ValueEmitter<Result<Any>>, authResult: AuthResult) {
    // With no else branch the when must cover every kind of outcome, so a new kind will not
    // compile until it gets a branch here.
    val result: Result<Any> = when (authResult) {
        // Cancelled and Forbidden are matched by equality as single values, the others by type.
        CancelledAuthResult -> Result.failure(LoginFailedException(4))
        is ErrorAuthResult -> Result.failure(authResult.throwable)
        ForbiddenAuthResult -> Result.failure(ActionForbiddenException())
        is AutoLoginProperties2 -> Result.success(LoginSuccess(LoginResult(UidHelper.from(authResult.uid), authResult.loginAction, authResult.additionalActionResponse)))
        is OpenUrlAuthResult -> Result.failure(LoginFailedException("OpenUrl"))
    }
    // Suspends until the collector has taken the result.
    collector.emit(result)
}

/** The block that emits the mapped sign-in result to [collector]. */
internal class MapResultCoroutine(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The collector cast goes unchecked because of erasure, but a value that is not a sign-in
        // outcome throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        mapResult(collector as kotlinx.coroutines.flow.FlowCollector<Result<Any>>, value as AuthResult)
    }
}
