/*
 * Suspending function object that, when invoked, wraps the stored value in Result.success and
 * emits it to the collector.
 */
package com.yandex.passport.internal.impl

import kotlinx.coroutines.CoroutineScope as y_2
import kotlinx.coroutines.flow.FlowCollector as c0_2

internal class ResultEmitContinuation(
    val collector: c0_2<Any?>,
    val value: Any?,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(p1: y_2) {
        val l = Result.success(value)
        collector.emit(l)
    }
}
