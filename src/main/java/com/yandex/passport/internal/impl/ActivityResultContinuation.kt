package com.yandex.passport.internal.impl

import com.yandex.passport.api.ActivityOutcome as PassportActivityResult
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the activity result to a unchanged, without wrapping it in Result.
 */
internal suspend fun c0_2<Any?>.emitActivityResult(value: PassportActivityResult) {
    emit(value)
}

/** The block that emits an activity outcome to [collector]. */
internal class ActivityResultContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: PassportActivityResult) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: PassportActivityResult) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.emitActivityResult(value)
    }
}
