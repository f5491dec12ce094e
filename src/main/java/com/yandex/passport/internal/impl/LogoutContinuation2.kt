package com.yandex.passport.internal.impl

import com.yandex.passport.api.LogoutEvent
import coroutines2.y_2
import ja.c0_2

internal class LogoutContinuation2(
    val collector: c0_2,
    val args: LogoutEvent,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(p1: y_2) {
        // The y_2 argument is ignored, and only the stored LogoutEvent reaches collector.a.
        collector.a(args)
    }
}
