package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginResult as AuthResult
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter

/**
 * Passes every status through unmapped, including cancelled and error results.
 */
internal suspend fun emitStatus(collector: ValueEmitter<AuthResult>, status: AuthResult) {
    collector.emit(status)
}

/** The block that emits a sign-in status to [collector]. */
internal class EmitStatusCoroutine(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: com.yandex.passport.api.ProviderResult) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: com.yandex.passport.api.ProviderResult) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        emitStatus(collector as kotlinx.coroutines.flow.FlowCollector<AuthResult>, value as AuthResult)
    }
}
