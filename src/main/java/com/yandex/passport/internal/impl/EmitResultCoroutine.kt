package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginSuccess
import flow.ValueEmitter

/**
 * Forwards the result unchanged, failures included; the collector unwraps it.
 */
internal suspend fun emitResult(collector: ValueEmitter<Result<LoginSuccess>>, value: Result<LoginSuccess>) {
    collector.emit(value)
}

/** The block that emits the sign-in's result to [collector]. */
internal class EmitResultCoroutine(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        emitResult(collector as kotlinx.coroutines.flow.FlowCollector<Result<LoginSuccess>>, value as Result<LoginSuccess>)
    }
}
