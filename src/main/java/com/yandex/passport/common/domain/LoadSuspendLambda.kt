/*
 * A two-argument suspend lambda whose only step calls repository.collectValue with the stored
 * argument. It passes itself as the continuation. invoke makes a fresh copy bound to the caller's
 * continuation and runs it at once. invokeSuspend returns whatever collectValue returns, which can
 * be the coroutine suspension marker.
 */
package com.yandex.passport.common.domain

import kotlin.coroutines.Continuation as f_2
import suspending.SuspendLambda
import kotlin.jvm.functions.Function2 as e_2

import com.yandex.passport.internal.util.ResultUtils

import kotlinx.coroutines.CoroutineScope as y_2

import app.screen.BaseScreenDelegate

internal class LoadSuspendLambda(
    val repository: BaseScreenDelegate,
    val argument: Any?,
    completion: f_2<Any?>?
) : SuspendLambda(2, completion), e_2<y_2, f_2<Any?>, Any?> {

    override fun create(completion: f_2<*>, value: Any?): f_2<Unit> {
        return LoadSuspendLambda(this.repository, this.argument, completion as f_2<Any?>)
    }

    override fun invoke(scope: y_2, continuation: f_2<Any?>): Any? {
        return (create(continuation, scope) as LoadSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result so that an error delivered on resume surfaces here instead of
        // reaching collectValue.
        result.getOrThrow()
        return repository.collectValue(this.argument, this)
    }
}
