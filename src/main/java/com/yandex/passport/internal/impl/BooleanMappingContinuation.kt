/*
 * Maps a public flag result onto a Result of Boolean and emits it. The class holds the collector
 * and the raw value until it is invoked as a suspend block.
 */
package com.yandex.passport.internal.impl

import com.yandex.passport.api.FlagError
import com.yandex.passport.api.FlagFalse
import com.yandex.passport.api.FlagForbidden
import com.yandex.passport.api.FlagResult
import com.yandex.passport.api.FlagTrue
import com.yandex.passport.api.exception.ActionForbiddenException
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * The cast to FlagResult throws for any other value, so nothing is emitted then.
 */
internal suspend fun c0_2<Any?>.emitBooleanResult(result: Any?) {
    emit(
        when (val apiResult = result as FlagResult) {
            // Only FlagFalse and FlagTrue succeed; FlagError passes its throwable on unchanged and
            // FlagForbidden becomes ActionForbiddenException.
            FlagFalse -> Result.success(false)
            FlagTrue -> Result.success(true)
            is FlagError -> Result.failure(apiResult.throwable)
            FlagForbidden -> Result.failure(ActionForbiddenException())
        }
    )
}

/** The block that emits the mapped flag result to [collector]. */
internal class BooleanMappingContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.emitBooleanResult(value)
    }
}
