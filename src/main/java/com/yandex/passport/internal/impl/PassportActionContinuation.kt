package com.yandex.passport.internal.impl

import com.yandex.passport.api.ActionEvent
import coroutines2.y_2
import ja.c0_2

internal class PassportActionContinuation(
    val collector: c0_2,
    val params: ActionEvent,
) : suspend (y_2) -> Unit {
    override suspend fun invoke(p1: y_2) {
        // The y_2 argument is ignored, and only the stored ActionEvent reaches collector.a.
        collector.a(params)
    }
}
