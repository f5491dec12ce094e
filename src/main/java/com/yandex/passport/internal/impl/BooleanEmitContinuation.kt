package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Passes the flag to a as is, with no Result wrapping.
 */
internal suspend fun c0_2<Any?>.emitBoolean(flag: Boolean) {
    emit(flag)
}

/** The block that emits a boolean result to [collector]. */
internal class BooleanEmitContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Boolean) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.emitBoolean(value)
    }
}
