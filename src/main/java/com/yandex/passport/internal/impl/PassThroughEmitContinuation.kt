package com.yandex.passport.internal.impl

import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Passes the value through untouched, without a cast or Result wrapping.
 */
internal suspend fun c0_2<Any?>.passThroughValue(value: Any?) {
    emit(value)
}

/** The block that emits the result to [collector]. */
internal class PassThroughEmitContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.passThroughValue(value)
    }
}
