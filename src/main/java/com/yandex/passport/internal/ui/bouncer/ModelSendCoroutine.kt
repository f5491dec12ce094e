package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.ui.bouncer.model.BouncerCommand
import kotlinx.coroutines.CoroutineScope

class ModelSendCoroutine(
    private val deps: BouncerWishRouter,
    private val event: BouncerCommand,
) {
    /**
     * Sends the single command once to the wish router, then returns.
     */
    suspend fun run(scope: CoroutineScope) {
        return deps.wishes.emit(event)
    }
}
