package com.yandex.passport.internal.impl

import com.yandex.passport.api.LogoutResult as LogoutEvent
import kotlinx.coroutines.CoroutineScope as y_2
import kotlinx.coroutines.flow.FlowCollector as c0_2

internal class SignOutContinuation(
    val collector: c0_2<Any?>,
    val args: LogoutEvent,
) : suspend (y_2) -> Unit {
    /** The form the result router builds it in (the continuation is not kept). */
    constructor(collector: c0_2<Any?>, completion: kotlin.coroutines.Continuation<*>?, args: LogoutEvent) : this(collector, args)

    override suspend fun invoke(p1: y_2) {
        // The y_2 argument is ignored, and only the stored LogoutEvent reaches collector.a.
        collector.emit(args)
    }
}
