package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the flag unchanged; unlike emitBooleanResult, there is no FlagResult mapping.
 */
internal suspend fun c0_2<Any?>.passThroughBoolean(flag: Boolean) {
    emit(flag)
}

/** The block that emits a boolean result to [collector]. */
internal class BooleanPassThroughContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Boolean) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.passThroughBoolean(value)
    }
}
