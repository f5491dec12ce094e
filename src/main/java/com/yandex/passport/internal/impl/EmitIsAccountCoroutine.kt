package com.yandex.passport.internal.impl

import com.yandex.passport.api.AccountAuthenticated
import com.yandex.passport.api.AccountState
import flow.ValueEmitter

internal suspend fun emitIsAccount(collector: ValueEmitter<Boolean>, value: AccountState) {
    // Any state other than AccountAuthenticated emits false, never an error.
    collector.emit(value is AccountAuthenticated)
}

/** The block that emits whether the account is authenticated to [collector]. */
internal class EmitIsAccountCoroutine(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: Any?) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        emitIsAccount(collector as kotlinx.coroutines.flow.FlowCollector<Boolean>, value as AccountState)
    }
}
