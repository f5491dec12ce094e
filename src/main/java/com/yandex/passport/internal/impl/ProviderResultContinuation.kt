package com.yandex.passport.internal.impl

import com.yandex.passport.api.LoginResult as AuthApiResult
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Forwards the raw AuthApiResult to a; no mapping into Result happens here.
 */
internal suspend fun c0_2<Any?>.emitProviderResult(value: AuthApiResult) {
    emit(value)
}

/** The block that emits a provider's result to [collector]. */
internal class ProviderResultContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: com.yandex.passport.api.ProviderResult) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: com.yandex.passport.api.ProviderResult) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.emitProviderResult(value as AuthApiResult)
    }
}
