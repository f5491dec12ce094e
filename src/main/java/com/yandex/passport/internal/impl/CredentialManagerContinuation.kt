package com.yandex.passport.internal.impl

import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Passes the credential pair to a unchanged, without wrapping it in Result.
 */
internal suspend fun c0_2<Any?>.emitCredentialPair(value: CredentialPair) {
    emit(value)
}

/** The block that emits the credential manager's pair to [collector]. */
internal class CredentialManagerContinuation(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val value: CredentialPair) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?, value: CredentialPair) : this(collector, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collector.emitCredentialPair(value)
    }
}
